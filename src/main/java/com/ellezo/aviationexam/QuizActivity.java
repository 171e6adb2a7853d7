/*
 * Runs a 20-question multiple-choice quiz. onCreate wires the views and, for non-premium users,
 * loads a banner and an interstitial and picks the question index at which the interstitial
 * appears. LoadQuestionsTask then parses the question asset in the background, draws 20 distinct
 * questions and shows the first one on the main thread. The static methods take the activity as
 * parent and work on its public fields: showNextQuestion displays selectedQuestions at
 * questionIndex, and showResults reports the score and appends a Quiz record to the list saved in
 * shared preferences. Without premium, the paywall takes the place of any question at index 5 or
 * later.
 */
package com.ellezo.aviationexam;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.stream.JsonWriter;

import java.io.StringWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.data.EnablePremiumListener;
import app.data.NoOpRadioCheckListener;
import app.data.NoOpRetryCallback;
import app.data.PurchaseManager;
import app.data.QuizAnswerClickListener;
import app.data.QuizDismissListener;
import app.data.QuizInterstitialCallback;
import app.data.QuizResetExitListener;
import app.data.QuizStorage;
import app.fragments.PaywallFragment;
import app.model.Question;
import app.model.Quiz;

public class QuizActivity extends AppCompatActivity {

    public AdView adView;
    public InterstitialAd interstitialAd;

    public static final int DEFAULT_INDEX = 0;

    public TextView titleView;
    public TextView questionView;
    public RadioGroup answerGroup;
    public RadioButton optionA;
    public RadioButton optionB;
    public RadioButton optionC;
    public RadioButton optionD;
    public Button nextButton;
    public LinearProgressIndicator progressIndicator;

    public Question currentQuestion;
    public ArrayList<Question> allQuestions = new ArrayList<>();
    public ArrayList<Question> selectedQuestions = new ArrayList<>();

    /**
     * Position in selectedQuestions of the question on screen; onPostExecute resets it to 0 before
     * the first display.
     */
    public Integer questionIndex = DEFAULT_INDEX;
    /**
     * Random picks come from indexes 0 to 99, so only the first 100 parsed questions can be
     * chosen.
     */
    public Integer poolSize = 100;
    public Integer correctCount = 0;
    public Integer wrongCount = 0;
    /**
     * Used only as the denominator in the title; showResults records a fixed 20.
     */
    public Integer totalQuestions = 20;
    /**
     * Chosen in onCreate only for non-premium users; otherwise it stays 0.
     */
    public int randomAdIndex;
    /**
     * Every index drawn by selectRandomQuestions, kept so that repeats are rejected.
     */
    public ArrayList<Integer> usedIndexes = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);


        PurchaseManager.initialize(this);

        if (!MainApplication.isPremium) {
            MobileAds.initialize(this, new NoOpRetryCallback());

            // LOAD ADS : banner
            adView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);

            // show the interstitial at a random question among the first 5
            randomAdIndex = new Random().nextInt(5);
            System.out.println("randomForAd : " + randomAdIndex);

            // LOAD ADS : interstitial
            InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build(), new QuizInterstitialCallback(this));
        }


        getResources().getStringArray(R.array.subjects);
        progressIndicator = findViewById(R.id.linearProgressIndicator);

        // Get references to the RadioGroup and RadioButtons
        answerGroup = findViewById(R.id.radio_group);
        answerGroup.setOnCheckedChangeListener(new NoOpRadioCheckListener());
        optionA = findViewById(R.id.rb_a);
        optionB = findViewById(R.id.rb_b);
        optionC = findViewById(R.id.rb_c);
        optionD = findViewById(R.id.rb_d);
        nextButton = findViewById(R.id.button_next);

        nextButton.setOnClickListener(new QuizAnswerClickListener(this));

        questionView = findViewById(R.id.tv_question);
        titleView = findViewById(R.id.tv_title);
        titleView.setText("(1 / 20)");

        LoadQuestionsTask loadQuestionsTask = new LoadQuestionsTask();
        loadQuestionsTask.execute();
    }

    public final class LoadQuestionsTask extends AsyncTask<Void, Void, Void> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... voids) {
            try {
                // The asset must be a JSON array of question objects; each object is turned back
                // into a string and parsed by Question.fromJson.
                String json = QuizStorage.readAssetFile(QuizActivity.this, "AllQuestions.json");

                JSONArray jsonArray = new JSONArray(json);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    Question question = Question.fromJson(jsonObject.toString());
                    allQuestions.add(question);
                }
                // This is inside the try, so a JSONException above skips the selection;
                // selectedQuestions then stays empty and onPostExecute shows no question.
                selectRandomQuestions(QuizActivity.this);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            // Runs on the main thread, which is why showNextQuestion can update the views from
            // here.
            if (!(selectedQuestions == null || selectedQuestions.size() == 0)) {
                questionIndex = 0;
                showNextQuestion(QuizActivity.this);
            }
            super.onPostExecute(result);
        }
    }

    public static void showNextQuestion(final QuizActivity parent) {
        if (!MainApplication.isPremium) {
            // Example: with randomAdIndex 3, the interstitial shows just before the fourth
            // question, if interstitialAd has been set by then.
            if (parent.randomAdIndex == parent.questionIndex) {
                System.out.println("they are equal");
                if (parent.interstitialAd != null) {
                    parent.interstitialAd.show(parent);
                }
            }

            // Index 5 is the sixth question. The paywall opens and the method returns before any
            // view changes, so a non-premium user gets at most indexes 0 to 4.
            if (parent.questionIndex >= 5) {
                PaywallFragment paywallFragment = new PaywallFragment();
                paywallFragment.show(parent.getSupportFragmentManager(), "InAppFragment");
                paywallFragment.listener = new EnablePremiumListener();
                return;
            }
        }

        // Progress is one-based, so index 0 displays as 1.
        parent.progressIndicator.setProgress(parent.questionIndex + 1);

        parent.currentQuestion = parent.selectedQuestions.get(parent.questionIndex);
        System.out.println("setNextQuestion - question index = " + parent.questionIndex);

        parent.questionView.setText(parent.currentQuestion.getQuestionSentence());
        // clearCheck() and the unchecked state set on each button clear the previous answer before
        // the new choices appear.
        parent.answerGroup.clearCheck();

        parent.optionA.setText(parent.currentQuestion.getChoiceA());
        // Each button carries its letter, a to d, as its tag.
        parent.optionA.setTag("a");
        parent.optionA.setChecked(false);

        parent.optionB.setText(parent.currentQuestion.getChoiceB());
        parent.optionB.setTag("b");
        parent.optionB.setChecked(false);

        parent.optionC.setText(parent.currentQuestion.getChoiceC());
        parent.optionC.setTag("c");
        parent.optionC.setChecked(false);

        parent.optionD.setText(parent.currentQuestion.getChoiceD());
        parent.optionD.setTag("d");
        parent.optionD.setChecked(false);

        if (parent.questionIndex == 0) {
            parent.nextButton.setEnabled(true);
        }
        if (parent.questionIndex != parent.selectedQuestions.size() - 1) {
            parent.nextButton.setEnabled(true);
        }

        // Example: questionIndex 2 gives "( 3 / 20 )".
        parent.titleView.setText("( " + String.valueOf(parent.questionIndex + 1) + " / " + String.valueOf(parent.totalQuestions) + " )");

    }

    /**
     * The dialog is skipped while the activity is finishing, but the record below is saved either
     * way.
     */
    public static void showResults(QuizActivity parent) {
        if (!parent.isFinishing()) {
            MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(parent);
            alertDialogBuilder.setTitle("Congrats !");
            alertDialogBuilder.setIcon(R.drawable.ic_correct);
            String message = "You finished the quiz with " + parent.correctCount + " corrects answers and " + parent.wrongCount + " false or empty answers !";
            alertDialogBuilder.setMessage(message);
            alertDialogBuilder.setPositiveButton("OK", new QuizResetExitListener(parent));
            alertDialogBuilder.show().setOnDismissListener(new QuizDismissListener(parent));
        }

        Date currentTime = Calendar.getInstance().getTime();
        DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd - HH:mm:ss", Locale.getDefault());
        String formattedTime = dateFormat.format(currentTime);

        Quiz quizObject = new Quiz();
        quizObject.correct = parent.correctCount;
        quizObject.wrong = parent.wrongCount;
        quizObject.total = 20;
        quizObject.date = formattedTime;
        // Stores the one-based position reached; for example, questionIndex 19 gives 20.
        quizObject.index = parent.questionIndex + 1;

        // The stored list is loaded, extended with this record and written back whole under the
        // QuizList key.
        List<Quiz> quizes = QuizStorage.loadQuizList(parent);
        quizes.add(quizObject);

        // serialize the list with a JSON writer configured by the Gson instance
        Gson gson = new Gson();
        Class<?> listClass = quizes.getClass();
        StringWriter writer = new StringWriter();
        JsonWriter jsonWriter = new JsonWriter(writer);
        // Null output follows the Gson instance's setting; lenient mode and HTML escaping are
        // turned off.
        jsonWriter.setSerializeNulls(gson.serializeNulls());
        jsonWriter.setLenient(false);
        jsonWriter.setHtmlSafe(false);
        gson.toJson(quizes, listClass, jsonWriter);
        String quizListJson = writer.toString();

        SharedPreferences.Editor editor = parent.getSharedPreferences("SharedPreferencesKey", Context.MODE_PRIVATE).edit();
        editor.putString("QuizList", quizListJson);
        // apply() writes to disk asynchronously, so this method returns before the save finishes.
        editor.apply();
    }

    /**
     * Draws indexes in [0, poolSize) until usedIndexes holds 20 distinct values and skips repeats;
     * for example, the draws 7, 42, 7 add two questions. Each accepted index appends
     * allQuestions.get(index), so allQuestions is expected to hold at least poolSize entries.
     */
    public static void selectRandomQuestions(QuizActivity parent) {
        parent.selectedQuestions.clear();

        while (parent.usedIndexes.size() < 20) {
            int randomIndex = new Random().nextInt(parent.poolSize);
            if (!parent.usedIndexes.contains(randomIndex)) {
                parent.usedIndexes.add(randomIndex);
                parent.selectedQuestions.add(parent.allQuestions.get(randomIndex));
            }
        }
    }
}
