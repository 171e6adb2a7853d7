/*
 * Checks the study screen against the bundled question files. Each test opens a subject through
 * TestSupport, answers or skips questions, and compares the question shown, the feedback dialog
 * and the saved position. Expected sentences come from the same asset files, read through
 * QuizStorage and Question, so only headers and dialog titles are fixed text. Subject 0 is Mass
 * and Balance, with its position under the balance key and questions at indexes 0 to 11.
 */
package com.ellezo.aviationexam;

import static com.ellezo.aviationexam.TestSupport.CONTINUE;
import static com.ellezo.aviationexam.TestSupport.TRY_AGAIN;
import static com.ellezo.aviationexam.TestSupport.latestDialog;
import static com.ellezo.aviationexam.TestSupport.press;
import static com.ellezo.aviationexam.TestSupport.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;


import androidx.appcompat.app.AlertDialog;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.data.QuizStorage;
import app.model.Question;

@RunWith(RobolectricTestRunner.class)
public class StudyTest {
    /**
     * An isPremium left true by an earlier test would hide the paywall this class expects for
     * unpaid users.
     */
    @Before
    public void unpaid() {
        TestSupport.reset();
    }

    /**
     * An index past the end of the array throws JSONException.
     */
    private static Question asset(String file, int index) throws Exception {
        String json = QuizStorage.readAssetFile(RuntimeEnvironment.getApplication(), file);
        return Question.fromJson(new JSONArray(json).getJSONObject(index).toString());
    }

    private static void answer(StudyActivity study, boolean right) {
        TestSupport.answer(study.optionsGroup, study.nextButton, study.currentQuestion.getAnswer(), right);
    }

    private static String shown(StudyActivity study) {
        return study.questionView.getText().toString();
    }

    @Test
    public void subjectShowsQuestionAndRightAnswerContinues() throws Exception {
        StudyActivity study = TestSupport.openStudy(0);
        Question first = asset("balance.json", 0);
        assertEquals("Mass and Balance (0 / 12)", study.subjectTextView.getText().toString());
        assertEquals(first.getQuestionSentence(), shown(study));
        assertEquals(first.getChoiceC(), study.optionC.getText().toString());

        answer(study, true);
        AlertDialog dialog = latestDialog();
        assertEquals("Correct Answer !", title(dialog));
        press(dialog, CONTINUE);
        assertEquals(asset("balance.json", 1).getQuestionSentence(), shown(study));
        assertEquals(1, TestSupport.preferences().getInt("balance", -1));
    }

    @Test
    public void finishedChapterRepeatsOrMovesToNextSubject() throws Exception {
        MainApplication.isPremium = true;
        // commit writes before the activity reads its start index, so it opens on index 11, the
        // last one.
        TestSupport.preferences().edit().putInt("balance", 11).commit();
        StudyActivity study = TestSupport.openStudy(0);
        // checkedPerformClick fails on a disabled view, so this also shows Next works without an
        // answer; from index 11 it ends the chapter.
        shadowOf(study.nextButton).checkedPerformClick();
        AlertDialog finished = latestDialog();
        assertEquals("Finished !", title(finished));
        press(finished, TRY_AGAIN); // Repeat Chapter
        assertEquals(asset("balance.json", 0).getQuestionSentence(), shown(study));

        // From index 0, eleven clicks reach index 11 and the twelfth shows Finished again.
        for (int i = 0; i < 12; i++) {
            shadowOf(study.nextButton).checkedPerformClick();
        }
        press(latestDialog(), CONTINUE); // Next Chapter
        Question next = asset("navigation.json", 0);
        // The next subject loads in the background, so poll instead of asserting at once.
        TestSupport.waitFor(() -> shown(study).equals(next.getQuestionSentence()));
        assertEquals("General Navigation (0 / 12)", study.subjectTextView.getText().toString());
    }

    @Test
    public void rightAnswersOnTheLastTwoQuestionsReachTheEnd() throws Exception {
        MainApplication.isPremium = true;
        // From index 10, one right answer moves to 11 and the next one to Finished.
        TestSupport.preferences().edit().putInt("balance", 10).commit();
        StudyActivity study = TestSupport.openStudy(0);
        answer(study, true);
        press(latestDialog(), CONTINUE);
        assertEquals(asset("balance.json", 11).getQuestionSentence(), shown(study));
        answer(study, true);
        press(latestDialog(), CONTINUE);
        assertEquals("Finished !", title(latestDialog()));
    }

    @Test
    public void paywallStopsNonPremiumAtQuestionEleven() throws Exception {
        // Next from index 9 would open index 10, the eleventh question, which needs premium.
        TestSupport.preferences().edit().putInt("balance", 9).commit();
        StudyActivity study = TestSupport.openStudy(0);
        shadowOf(study.nextButton).checkedPerformClick();
        TestSupport.idle();
        assertNotNull(study.getSupportFragmentManager().findFragmentByTag("InAppFragment"));
        assertEquals(asset("balance.json", 9).getQuestionSentence(), shown(study));
        study.finish();

        MainApplication.isPremium = true;
        // Set index 9 again so this run starts where the unpaid one did, whatever that activity
        // saved.
        TestSupport.preferences().edit().putInt("balance", 9).commit();
        StudyActivity premium = TestSupport.openStudy(0);
        shadowOf(premium.nextButton).checkedPerformClick();
        TestSupport.idle();
        assertNull(premium.getSupportFragmentManager().findFragmentByTag("InAppFragment"));
        assertEquals(asset("balance.json", 10).getQuestionSentence(), shown(premium));
    }

    @Test
    public void positionIsSavedAndResumedPerSubject() throws Exception {
        StudyActivity meteorology = TestSupport.openStudy(2);
        shadowOf(meteorology.nextButton).checkedPerformClick();
        shadowOf(meteorology.nextButton).checkedPerformClick();
        meteorology.finish();
        // Each subject has its own key: air_law opens at 0, and meteorology reopens at 2 after its
        // two skips.
        assertEquals(asset("air_law.json", 0).getQuestionSentence(), shown(TestSupport.openStudy(3)));
        assertEquals(asset("meteorology.json", 2).getQuestionSentence(), shown(TestSupport.openStudy(2)));
    }

    @Test
    public void previousWrongAnswerAndTryAgain() throws Exception {
        StudyActivity study = TestSupport.openStudy(0);
        assertFalse(study.previousButton.isEnabled());
        // performClick bypasses the disabled state, so the handler still runs and must leave index
        // 0.
        study.previousButton.performClick();
        assertEquals(0, study.questionIndex.intValue());

        answer(study, false);
        AlertDialog wrong = latestDialog();
        assertEquals("Wrong Answer", title(wrong));
        press(wrong, TRY_AGAIN);
        // Null means the last dialog is dismissed: Try Again closes it and keeps the same
        // question.
        assertNull(latestDialog());
        assertEquals(asset("balance.json", 0).getQuestionSentence(), shown(study));

        answer(study, false);
        press(latestDialog(), CONTINUE);
        assertEquals(asset("balance.json", 1).getQuestionSentence(), shown(study));
        study.previousButton.performClick();
        assertEquals(asset("balance.json", 0).getQuestionSentence(), shown(study));
    }
}
