/*
 * Gson-backed model of one question: fromJson fills the same-named fields from one JSON object,
 * and the getters hand those fields out unchanged.
 */
package app.model;

import com.google.gson.Gson;

/**
 * One multiple-choice question as stored in the asset files: the question, choices a to d and the
 * letter of the right choice.
 */
public class Question {
    public String question;
    public String a;
    public String b;
    public String c;
    public String d;
    public String answer;

    /**
     * JSON keys must match the field names exactly; any key absent from the JSON leaves its field
     * null.
     */
    public static Question fromJson(String json) {
        return new Gson().fromJson(json, Question.class);
    }

    public String getQuestionSentence() {
        return question;
    }

    public String getChoiceA() {
        return a;
    }

    public String getChoiceB() {
        return b;
    }

    public String getChoiceC() {
        return c;
    }

    public String getChoiceD() {
        return d;
    }

    public String getAnswer() {
        return answer;
    }
}
