/*
 * Mutable holder for one term and its definition, read by DictionaryEntryView.setWord.
 */
package app.dictionary;

/**
 * A dictionary term and its definition.
 */
public class DictionaryEntry {
    public String term;
    public String definition;
}
