/*
 * Shows a searchable list of dictionary terms parsed from a JSON asset whose keys are terms and
 * whose values are definitions. onCreateView reads the asset, then either starts LoadWordsTask to
 * parse it and build views off the main thread or, when words already holds entries from an
 * earlier view, rebuilds views from them directly. words is shared with SearchTextWatcher, which
 * filters it into filteredWords and rebuilds the container on each edit.
 */
package app.fragments;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.ellezo.aviationexam.R;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.data.QuizStorage;
import app.dictionary.DictionaryEntry;
import app.dictionary.DictionaryEntryView;

public class DictionaryFragment extends Fragment {
    public LinearLayout container;
    public String json;
    public View rootView;
    /**
     * Parsed entries, kept across view recreations of the same fragment instance.
     */
    public ArrayList<DictionaryEntry> words = new ArrayList<>();
    /**
     * Scratch list for the current search result; SearchTextWatcher clears it before each filter.
     */
    public ArrayList<DictionaryEntry> filteredWords = new ArrayList<>();

    public DictionaryFragment() {
        this.json = null;
    }

    /**
     * Appends one entry per top-level key, using the key as term and getString of its value as
     * definition. It never clears words, so a second call would add duplicates. A malformed
     * document throws from the constructor before anything is added.
     */
    public static void loadWords(DictionaryFragment dictionaryFragment) throws JSONException {
        JSONObject jSONObject = new JSONObject(dictionaryFragment.json);
        Iterator<String> keys = jSONObject.keys();
        while (keys.hasNext()) {
            String next = keys.next();
            String string = jSONObject.getString(next);
            DictionaryEntry entry = new DictionaryEntry();
            entry.term = next;
            entry.definition = string;
            dictionaryFragment.words.add(entry);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.rootView = layoutInflater.inflate(R.layout.fragment_dictionary, viewGroup, false);
        ((EditText) this.rootView.findViewById(R.id.et_search)).addTextChangedListener(new SearchTextWatcher(this));
        System.out.println("initialize");
        this.container = (LinearLayout) this.rootView.findViewById(R.id.ll_container);
        // Read on every view creation, though only LoadWordsTask parses it.
        this.json = QuizStorage.readAssetFile(getContext(), "DictionaryJson.json");
        // Loads only while the list is empty; otherwise the new container gets the words held.
        if (this.words.size() == 0) {
            new LoadWordsTask().execute(new Void[0]);
        } else {
            Iterator<DictionaryEntryView> it = buildWordViews(this.words).iterator();
            while (it.hasNext()) {
                this.container.addView(it.next());
            }
        }
        return this.rootView;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
    }

    public final class LoadWordsTask extends AsyncTask<Void, Void, Void> {
        public ArrayList<DictionaryEntryView> wordViews = new ArrayList<>();

        public LoadWordsTask() {
        }

        @Override // android.os.AsyncTask
        public final void onPreExecute() {
            super.onPreExecute();
        }

        @Override // android.os.AsyncTask
        public final void onPostExecute(Void result) {
            // Runs on the main thread after doInBackground, attaching the views built there to the
            // current container.
            Iterator<DictionaryEntryView> it = this.wordViews.iterator();
            while (it.hasNext()) {
                DictionaryFragment.this.container.addView(it.next());
            }
            super.onPostExecute(result);
        }

        @Override // android.os.AsyncTask
        public final Void doInBackground(Void[] params) {
            try {
                DictionaryFragment.loadWords(DictionaryFragment.this);
                // If parsing throws, this line is skipped and wordViews stays empty, so nothing is
                // added to the container.
                this.wordViews = DictionaryFragment.this.buildWordViews(DictionaryFragment.this.words);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Makes one DictionaryEntryView per entry in input order, filling each through setWord.
     */
    public final ArrayList<DictionaryEntryView> buildWordViews(ArrayList<DictionaryEntry> arrayList) {
        ArrayList<DictionaryEntryView> arrayList2 = new ArrayList<>();
        Iterator<DictionaryEntry> it = arrayList.iterator();
        while (it.hasNext()) {
            DictionaryEntry next = it.next();
            // Entries are skipped while getContext() returns null, so the result can be shorter than the
            // input.
            if (getContext() != null) {
                DictionaryEntryView entryView = new DictionaryEntryView(getContext());
                entryView.setWord(next);
                arrayList2.add(entryView);
            }
        }
        return arrayList2;
    }
}
