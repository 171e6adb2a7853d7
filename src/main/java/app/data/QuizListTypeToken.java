package app.data;

import java.util.List;

import app.model.Quiz;

/**
 * Subclass that only fixes the type argument List<Quiz>; QuizStorage reads its b field.
 */
public final class QuizListTypeToken extends s7.a_2<List<Quiz>> {
    public QuizListTypeToken() {
    }
}
