/*
 * Robolectric tests of MainActivity's bottom navigation: each tab puts its fragment in
 * frame_container, the premium item and the get-more button open the paywall, premium users lose
 * that item, the ad view and get-more, statistics reflect saved study and quiz progress, and the
 * dictionary lists and filters its terms.
 */
package com.ellezo.aviationexam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.data.QuizStorage;
import app.dictionary.DictionaryEntryView;
import app.fragments.DictionaryFragment;
import app.fragments.QuizFragment;
import app.fragments.StatisticsFragment;
import app.fragments.StudyFragment;
import app.views.QuizView;
import app.views.SubjectProgressView;

@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    @Before
    public void unpaid() {
        TestSupport.reset();
    }

    /**
     * Idling the main looper lets the tab's fragment transaction commit, so the returned view
     * belongs to the newly shown fragment.
     */
    private static View tab(MainActivity main, int item) {
        main.bottomNavigation.setSelectedItemId(item);
        TestSupport.idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.frame_container).getView();
    }

    /** Closes the paywall that is showing, so that the next one can be seen. */
    private static void closePaywall(FragmentManager fragments) {
        ((DialogFragment) fragments.findFragmentByTag("InAppFragment")).dismiss();
        // Idling lets the dismissal's fragment removal finish before the tag lookup; without it
        // the old paywall could still be found.
        TestSupport.idle();
        assertNull(fragments.findFragmentByTag("InAppFragment"));
    }

    @Test
    public void tabsShowTheirFragmentsAndPremiumOpensPaywall() {
        MainActivity main = TestSupport.startMain();
        FragmentManager fragments = main.getSupportFragmentManager();
        // For an unpaid user the ad view has already received a request.
        assertNotNull(main.adView.request);
        assertTrue(fragments.findFragmentById(R.id.frame_container) instanceof StudyFragment);
        tab(main, R.id.navigation_dictionary);
        assertTrue(fragments.findFragmentById(R.id.frame_container) instanceof DictionaryFragment);
        tab(main, R.id.navigation_quiz);
        assertTrue(fragments.findFragmentById(R.id.frame_container) instanceof QuizFragment);
        View statistics = tab(main, R.id.navigation_statistics);
        assertTrue(fragments.findFragmentById(R.id.frame_container) instanceof StatisticsFragment);

        closePaywall(fragments); // the one shown on resume
        // The premium item opens the paywall instead of becoming selected, so statistics stays the
        // selected item.
        main.bottomNavigation.setSelectedItemId(R.id.navigation_premium);
        TestSupport.idle();
        assertEquals(R.id.navigation_statistics, main.bottomNavigation.getSelectedItemId());
        closePaywall(fragments);
        // The statistics get-more button opens the paywall too, which is closed again below.
        statistics.findViewById(R.id.bttn_get_more).performClick();
        TestSupport.idle();
        closePaywall(fragments);
    }

    @Test
    public void premiumHasNoPremiumItemAdsOrGetMore() {
        // Set before startMain, because the assertions below expect the activity to read the flag
        // when it is created.
        MainApplication.isPremium = true;
        MainActivity main = TestSupport.startMain();
        assertNull(main.bottomNavigation.getMenu().findItem(R.id.navigation_premium));
        assertNull(main.getSupportFragmentManager().findFragmentByTag("InAppFragment"));
        assertNull(main.adView);
        View statistics = tab(main, R.id.navigation_statistics);
        assertEquals(View.GONE, statistics.findViewById(R.id.rl_get_more).getVisibility());
    }

    @Test
    public void statisticsShowWhatStudyAndQuizSaved() {
        // Advancing twice in subject index 2 saves position 2; skipping all 20 quiz questions
        // saves one result with no answers counted.
        StudyActivity meteorology = TestSupport.openStudy(2);
        meteorology.nextButton.performClick();
        meteorology.nextButton.performClick();
        QuizActivity quiz = TestSupport.openQuiz();
        for (int i = 0; i < 20; i++) {
            quiz.nextButton.performClick(); // past the paywalls to the results
        }

        // A freshly started MainActivity reads what was saved: 13 subject rows, row 2 showing
        // Meteorology at 2 of 12, and one quiz row.
        View statistics = tab(TestSupport.startMain(), R.id.navigation_statistics);
        assertEquals(View.VISIBLE, statistics.findViewById(R.id.rl_get_more).getVisibility());
        ViewGroup subjects = statistics.findViewById(R.id.ll_statistics_container);
        assertEquals(13, subjects.getChildCount());
        SubjectProgressView row = (SubjectProgressView) subjects.getChildAt(2);
        assertEquals("Meteorology", row.subjectView.getText().toString());
        assertEquals("2 / 12", row.progressView.getText().toString());
        ViewGroup quizzes = statistics.findViewById(R.id.ll_quiz_container);
        assertEquals(1, quizzes.getChildCount());
        assertEquals("Right: 0  Wrong: 0  Total: 20",
                ((QuizView) quizzes.getChildAt(0)).scoreView.getText().toString());
    }

    @Test
    public void dictionaryListsAndFiltersTerms() throws Exception {
        MainActivity main = TestSupport.startMain();
        tab(main, R.id.navigation_dictionary);
        FragmentManager fragments = main.getSupportFragmentManager();
        DictionaryFragment fragment = (DictionaryFragment) fragments.findFragmentById(R.id.frame_container);
        // Each top-level key of the dictionary asset is one term, so the key count is the expected
        // row count.
        int terms = new JSONObject(QuizStorage.readAssetFile(main, "DictionaryJson.json")).length();
        // The list fills asynchronously, so the test polls instead of idling once.
        TestSupport.waitFor(() -> fragment.container.getChildCount() == terms);
        // The same fragment's new view lists the terms it already holds.
        fragments.beginTransaction().detach(fragment).commitNow();
        fragments.beginTransaction().attach(fragment).commitNow();
        View dictionary = fragment.getView();
        ViewGroup list = dictionary.findViewById(R.id.ll_container);
        assertEquals(terms, list.getChildCount());

        EditText search = dictionary.findViewById(R.id.et_search);
        // Checked without idling, so filtering updates the list during setText; a match is a
        // case-insensitive containment in the term.
        search.setText("ALT");
        assertTrue(list.getChildCount() > 1 && list.getChildCount() < terms);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView term = ((DictionaryEntryView) list.getChildAt(i)).termView;
            assertTrue(term.getText().toString().toLowerCase().contains("alt"));
        }
        // Clearing the text restores every term, and text with no match empties the list.
        search.setText("");
        assertEquals(terms, list.getChildCount());
        search.setText("no such term");
        assertEquals(0, list.getChildCount());

        // Leaving the dictionary tab and returning must fill a new list view again.
        tab(main, R.id.navigation_quiz);
        ViewGroup again = tab(main, R.id.navigation_dictionary).findViewById(R.id.ll_container);
        TestSupport.waitFor(() -> again.getChildCount() == terms);
    }
}
