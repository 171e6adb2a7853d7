/*
 * Shows one subject's questions one at a time and resumes at the position saved for that subject.
 * onCreate resolves the subject passed in the intent to its asset file and its preferences key,
 * then reads the saved index and picks an interstitial point. It then starts LoadQuestionsTask,
 * which parses the asset off the UI thread and calls setNextQuestion when done. setNextQuestion
 * renders questionIndex, stops free users with a paywall from index 10 and writes the index back.
 * The button listeners receive the activity itself and work on its public fields, so those fields
 * are shared state.
 */
package com.ellezo.aviationexam;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.data.EnablePremiumHandler;
import app.data.NoOpCloseCallback;
import app.data.NoOpRadioListener;
import app.data.PurchaseManager;
import app.data.QuizEmptyDismissListener;
import app.data.QuizStorage;
import app.data.StudyAnswerClickListener;
import app.data.StudyInterstitialCallback;
import app.data.StudyPreviousListener;
import app.data.StudyResetListener;
import app.data.StudyRestartListener;
import app.fragments.PaywallFragment;
import app.model.Question;

import java.util.ArrayList;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// studies the questions of one subject, one question at a time
public class StudyActivity extends AppCompatActivity {
    /**
     * Filled by LoadQuestionsTask in file order; empty until that task finishes.
     */
    public ArrayList<Question> questions = new ArrayList<Question>();
    /**
     * subjects, files and sharedPreferencesKeys are parallel resource arrays: one position names a
     * subject, its question asset and its progress key.
     */
    public String[] subjects;
    public String[] files;
    public String[] sharedPreferencesKeys;

    public String subject;
    public String fileName;

    public Question currentQuestion;
    /**
     * Zero-based position in questions; restored from preferences in onCreate and shown unchanged
     * in the title.
     */
    public Integer questionIndex = 0;
    public Integer subjectIndex = 0;
    public Integer questionCount = 0;

    public String sharedPreferencesKey;
    /**
     * Index at which setNextQuestion shows the interstitial: the restored index plus a random 0 to
     * 4.
     */
    public int randomAdIndex;

    public TextView subjectTextView;
    public TextView questionView;

    public RadioGroup optionsGroup;
    public RadioButton optionA;
    public RadioButton optionB;
    public RadioButton optionC;
    public RadioButton optionD;

    public Button previousButton;
    public Button nextButton;

    public AdView mAdView;
    public InterstitialAd interstitialAd;

    /**
     * Static and taking the activity so listener classes can call it; it uses questionIndex as the
     * caller left it and needs questions and every view already set up.
     */
    public static void setNextQuestion(StudyActivity activity) {
        System.out.println("setNextQuestion : " + activity.questionIndex);
        // The interstitial shows only when the index hits randomAdIndex exactly, and only if one has
        // loaded by then.
        if(activity.randomAdIndex == activity.questionIndex) {
            System.out.println("they are equal");
            if(!MainApplication.isPremium) {
                if (activity.interstitialAd != null) {
                    activity.interstitialAd.show(activity);
                }
            }
        }
        // Free users stop at index 10: the paywall opens and the method returns before rendering
        // or saving, so the stored index keeps the last value that was displayed, such as 9.
        if(activity.questionIndex >= 10) {
            if(!MainApplication.isPremium) {
                System.out.println("question index bigger than threshold");

                // Create an instance of the dialog fragment and show it
                PaywallFragment dialog = new PaywallFragment();
                dialog.show(activity.getSupportFragmentManager(), "InAppFragment");
                dialog.listener = new EnablePremiumHandler();
                return;
            }
        }
        {
            // questionIndex must be a valid position; ArrayList.get throws
            // IndexOutOfBoundsException otherwise, including when questions is empty.
            activity.currentQuestion = activity.questions.get(activity.questionIndex);
            System.out.println("setNextQuestion - question index = " + activity.questionIndex);

            // Every option gets its choice, is unchecked and re-tagged "a" to "d" so nothing from the
            // previous question stays selected.
            activity.questionView.setText(activity.currentQuestion.getQuestionSentence());
            activity.optionsGroup.clearCheck();
            activity.optionA.setText(activity.currentQuestion.getChoiceA());
            activity.optionA.setTag("a");
            activity.optionA.setChecked(false);
            activity.optionB.setText(activity.currentQuestion.getChoiceB());
            activity.optionB.setTag("b");
            activity.optionB.setChecked(false);
            activity.optionC.setText(activity.currentQuestion.getChoiceC());
            activity.optionC.setTag("c");
            activity.optionC.setChecked(false);
            activity.optionD.setText(activity.currentQuestion.getChoiceD());
            activity.optionD.setTag("d");
            activity.optionD.setChecked(false);

            // enable/disable nextButton and previousButton
            if (activity.questionIndex == 0) {
                activity.previousButton.setEnabled(false);
                activity.nextButton.setEnabled(true);
            }
            else
                activity.previousButton.setEnabled(true);

            // Next stays enabled on the last question: answering it leads to "Finished !".
            if (activity.questionIndex == activity.questions.size() - 1) {
                activity.nextButton.setEnabled(true);
                activity.previousButton.setEnabled(true);
            }
            else
                activity.nextButton.setEnabled(true);

            // set title with question.size()
            activity.questionCount = activity.questions.size();
            // Example: index 4 of 30 questions gives the subject name followed by "(4 / 30)", so
            // the shown number is zero-based.
            String title = activity.subject + " (" + activity.questionIndex + " / " + activity.questionCount + ")";
            activity.subjectTextView.setText(title);
            // Progress is kept per subject under sharedPreferencesKey; onCreate reads it back to resume
            // there.
            SharedPreferences settings = activity.getSharedPreferences("SharedPreferencesKey", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            // apply() writes in the background; onCreate reads the same file and key, so the next
            // visit resumes at this index.
            editor.putInt(activity.sharedPreferencesKey, activity.questionIndex).apply();
        }
    }

    /**
     * Offers to repeat the chapter or move on; what each choice does is left to StudyResetListener
     * and StudyRestartListener, which both receive the activity.
     */
    public static void showFinishedDialog(StudyActivity activity) {
        // no dialog once the activity is finishing
        if(activity.isFinishing())
            return;

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
        builder.setTitle("Finished !");
        builder.setIcon(R.drawable.ic_correct);
        builder.setMessage("Do you want to continue to next chapter or repeat the chapter ?");
        StudyResetListener resetListener = new StudyResetListener(activity);
        builder.setNegativeButton("Repeat Chapter", resetListener);
        builder.setPositiveButton("Next Chapter", new StudyRestartListener(activity));
        // show() returns the dialog it creates, so the dismiss listener is attached to the dialog
        // already on screen.
        builder.show().setOnDismissListener(new QuizEmptyDismissListener());
    }

    /**
     * Inner, non-static task: it reads fileName and appends to the outer questions list, so it
     * must start after onCreate has set fileName.
     */
    public final class LoadQuestionsTask extends AsyncTask<Void, Void, Void> {

        @Override
        public final void onPreExecute() {
            System.out.println("BackgroundQuestionParser : onPreExecute()");
            super.onPreExecute();

        }

        @Override
        public final Void doInBackground(Void... params) {
            // Parsing JSON
            System.out.println("BackgroundQuestionParser : doInBackground()");

            try {
                System.out.println("fileName = " + fileName);
                // Runs on a worker thread and touches only the questions list; the views are left
                // to onPostExecute.
                String jsonString = QuizStorage.readAssetFile(StudyActivity.this, fileName);
                JSONArray jsonArray = new JSONArray(jsonString);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    // Each array element goes to Question.fromJson as its own JSON text.
                    Question question = Question.fromJson(jsonObject.toString());
                    questions.add(question);
                }
            }
            catch (JSONException e) {
                // A malformed array or element ends the loop; questions parsed before it stay in
                // the list and the rest are skipped.
                System.out.println("json exception : " + e.getMessage());
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public final void onPostExecute(Void result) {
            super.onPostExecute(result);
            System.out.println("BackgroundQuestionParser : onPreExecute()");

            // Runs on the UI thread after doInBackground returns, so views can be updated here.
            setNextQuestion(StudyActivity.this);

            // set title with question.size()
            questionCount = questions.size();
            // The title is set again here because setNextQuestion returns early when the paywall
            // opens and would leave the title unset.
            String title = subject + " (" + questionIndex + " / " + questionCount + ")";
            subjectTextView.setText(title);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study);

        PurchaseManager.initialize(this);

        // Ads are set up only for free users; for premium users mAdView and interstitialAd stay
        // null.
        if(!MainApplication.isPremium) {

            // Ads
            MobileAds.initialize(this, new NoOpCloseCallback());

            mAdView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

            Random generator = new Random();
            randomAdIndex = generator.nextInt(5);
            System.out.println("randomForAd : " + randomAdIndex);
            AdRequest adRequest2 = new AdRequest.Builder().build();
            // Loading is asynchronous; setNextQuestion shows an ad only if interstitialAd is
            // non-null by the time the index matches.
            InterstitialAd.load(
                    this,
                    "ca-app-pub-0000000000000000/0000000000",
                    adRequest2,
                    new StudyInterstitialCallback(this));
        }

        //resources for study activity
        subjects = getResources().getStringArray(R.array.subjects);
        files = getResources().getStringArray(R.array.files);
        sharedPreferencesKeys = getResources().getStringArray(R.array.sharedPreferencesKeys);

        questionView = findViewById(R.id.tv_question);
        subjectTextView = findViewById(R.id.tv_title);

        //radio
        optionsGroup = findViewById(R.id.radio_group);
        optionsGroup.setOnCheckedChangeListener(new NoOpRadioListener());

        //buttons
        previousButton = findViewById(R.id.button_previous);
        previousButton.setOnClickListener(new StudyPreviousListener(this));
        nextButton = findViewById(R.id.button_next);
        nextButton.setOnClickListener(new StudyAnswerClickListener(this));

        //radio buttons
        optionA = findViewById(R.id.rb_a);
        optionB = findViewById(R.id.rb_b);
        optionC = findViewById(R.id.rb_c);
        optionD = findViewById(R.id.rb_d);

        Intent myIntent = getIntent(); // gets the previously created intent
        subject = myIntent.getStringExtra("subject");

        // set filename - search subjectIndex by subject
        for (int i = 0; i < subjects.length; i++) {
            if (subjects[i].equals(subject)) {
                subjectIndex = i;
                break;
            }
        }
        fileName = files[subjectIndex];
        sharedPreferencesKey = sharedPreferencesKeys[subjectIndex];

        SharedPreferences settings = this.getSharedPreferences("SharedPreferencesKey", Context.MODE_PRIVATE);
        // Defaults to 0 the first time a subject is studied.
        questionIndex = settings.getInt(sharedPreferencesKey, 0);

        Random generator2 = new Random();
        randomAdIndex = generator2.nextInt(5);
        // Offsetting by the restored index puts the ad 0 to 4 questions after the resume point: a
        // saved 3 plus a random 2 gives an ad at index 5.
        randomAdIndex = randomAdIndex + questionIndex;
        System.out.println("question index = " + questionIndex );

        //question parse
        (new LoadQuestionsTask()).execute();
    }
}
