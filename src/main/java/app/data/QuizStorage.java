package app.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import app.model.Quiz;

/**
 * Static helpers for quiz data: readAssetFile returns an asset's text decoded as UTF-8, or null
 * after logging when the asset cannot be opened or read, and loadQuizList rebuilds a List<Quiz>
 * from JSON stored under "QuizList" in the "SharedPreferencesKey" store.
 */
public final class QuizStorage {

    public static String readAssetFile(Context context, String str) {
        try {
            InputStream open = context.getAssets().open(str);
            // The buffer is sized by available() and filled by a single read, so the text is only
            // as long as those two calls report.
            byte[] bArr = new byte[open.available()];
            open.read(bArr);
            open.close();
            return new String(bArr, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            System.out.println("exception = " + e.getMessage());
            return null;
        }
    }

    public static List<Quiz> loadQuizList(Context context) {
        List<Quiz> arrayList = new ArrayList<>();
        SharedPreferences sharedPreferences = context.getSharedPreferences("SharedPreferencesKey", 0);
        String json = sharedPreferences.getString("QuizList", null);
        // With no saved JSON an empty list is returned; the type token makes Gson build Quiz
        // objects rather than generic maps, and a stored literal null would make the result null.
        if (json != null) {
            arrayList = new Gson().fromJson(json, new QuizListTypeToken().getType());
        }
        return arrayList;
    }
}
