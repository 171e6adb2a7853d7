package app.data;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.model.Quiz;

/**
 * Subclass that only fixes the type argument List<Quiz>; QuizStorage reads its type.
 */
public final class QuizListTypeToken extends TypeToken<List<Quiz>> {
    public QuizListTypeToken() {
    }
}
