/*
 * Saved-quiz record; the boxed counts stay null when never set.
 */
package app.model;

/**
 * One finished quiz as kept in the saved history.
 */
public class Quiz {
    public String date;
    public Integer correct;
    public Integer wrong;
    public Integer total;
    public Integer index;
}
