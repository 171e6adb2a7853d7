/*
 * Robolectric tests of QuizActivity: a quiz draws 20 distinct questions, answers are counted and
 * confirmed by dialogs, skipping counts nothing, try-again keeps the question, non-premium users
 * hit the paywall after five questions, and each finished quiz is appended to the saved history.
 */
package com.ellezo.aviationexam;

import static com.ellezo.aviationexam.TestSupport.CONTINUE;
import static com.ellezo.aviationexam.TestSupport.TRY_AGAIN;
import static com.ellezo.aviationexam.TestSupport.latestDialog;
import static com.ellezo.aviationexam.TestSupport.press;
import static com.ellezo.aviationexam.TestSupport.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.data.QuizStorage;
import app.model.Quiz;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    @Before
    public void unpaid() {
        TestSupport.reset();
    }

    private static void answer(QuizActivity quiz, boolean right) {
        // Passes the current question's answer and whether to choose it, so TestSupport.answer can
        // pick a right or a wrong choice.
        TestSupport.answer(quiz.answerGroup, quiz.nextButton, quiz.currentQuestion.getAnswer(), right);
    }

    private static void skipAll(QuizActivity quiz) {
        // Twenty unanswered clicks pass every question; idling then lets the finished quiz be
        // saved.
        for (int i = 0; i < 20; i++) {
            quiz.nextButton.performClick();
        }
        TestSupport.idle();
    }

    @Test
    public void premiumQuizCountsAnswersAndSavesResult() {
        MainApplication.isPremium = true;
        QuizActivity quiz = TestSupport.openQuiz();
        for (int i = 0; i < 20; i++) {
            assertEquals("( " + (i + 1) + " / 20 )", quiz.titleView.getText().toString());
            // Questions 1 to 5 are answered wrong and the rest right, so the totals come to 15
            // correct and 5 wrong.
            answer(quiz, i >= 5);
            assertEquals(i >= 5 ? "Correct Answer !" : "Wrong Answer", title(latestDialog()));
            press(latestDialog(), CONTINUE);
        }
        AlertDialog congrats = latestDialog();
        assertEquals("Congrats !", title(congrats));
        String message = ((TextView) congrats.findViewById(android.R.id.message)).getText().toString();
        assertTrue(message, message.contains("with 15 corrects answers and 5 false"));

        // The activity serves only as the Context for reading the history.
        List<Quiz> history = QuizStorage.loadQuizList(quiz);
        assertEquals(1, history.size());
        assertEquals(15, history.get(0).correct.intValue());
        assertEquals(5, history.get(0).wrong.intValue());
        assertEquals(20, history.get(0).total.intValue());
    }

    @Test
    public void drawsTwentyDistinctQuestionsAndSkipsWithoutCounting() {
        MainApplication.isPremium = true;
        QuizActivity quiz = TestSupport.openQuiz();
        assertEquals(20, quiz.selectedQuestions.size());
        assertEquals(20, new HashSet<>(quiz.usedIndexes).size());
        assertEquals(20, new HashSet<>(quiz.selectedQuestions).size());

        quiz.nextButton.performClick();
        assertNull(latestDialog());
        assertEquals(1, quiz.questionIndex.intValue());
        assertEquals(0, quiz.correctCount + quiz.wrongCount);
    }

    @Test
    public void tryAgainKeepsTheQuestion() {
        MainApplication.isPremium = true;
        QuizActivity quiz = TestSupport.openQuiz();
        String question = quiz.questionView.getText().toString();
        answer(quiz, false);
        // Try again keeps index 0 and the same question, while the wrong answer stays counted
        // once.
        press(latestDialog(), TRY_AGAIN);
        assertEquals(question, quiz.questionView.getText().toString());
        assertEquals(0, quiz.questionIndex.intValue());
        assertEquals(1, quiz.wrongCount.intValue());
    }

    @Test
    public void paywallStopsNonPremiumAtQuestionSix() {
        QuizActivity quiz = TestSupport.openQuiz();
        for (int i = 0; i < 5; i++) {
            quiz.nextButton.performClick();
        }
        TestSupport.idle();
        assertNotNull(quiz.getSupportFragmentManager().findFragmentByTag("InAppFragment"));
        assertEquals(quiz.selectedQuestions.get(4), quiz.currentQuestion);
    }

    @Test
    public void historyKeepsEveryQuiz() {
        MainApplication.isPremium = true;
        skipAll(TestSupport.openQuiz());
        skipAll(TestSupport.openQuiz());
        // A third opened quiz serves only as the Context; the second saved entry, like the first,
        // has zero correct answers.
        List<Quiz> history = QuizStorage.loadQuizList(TestSupport.openQuiz());
        assertEquals(2, history.size());
        assertEquals(0, history.get(1).correct.intValue());
    }
}
