/*
 * Filters the dictionary as the search field changes, acting only after each edit; the other two
 * TextWatcher hooks are empty.
 */
package app.fragments;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.Iterator;

import app.dictionary.DictionaryEntry;
import app.dictionary.DictionaryEntryView;

public final class SearchTextWatcher implements TextWatcher {
    public final DictionaryFragment fragment;

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public SearchTextWatcher(DictionaryFragment dictionaryFragment) {
        this.fragment = dictionaryFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // An empty field matches every term, so clearing the search brings back all words.
        if (editable != null) {
            DictionaryFragment dictionaryFragment = this.fragment;
            // Matching is a case-insensitive substring test: the query alt keeps Altimeter and
            // Altitude but not Airspeed.
            String query = editable.toString().toLowerCase();
            // Old views and the previous result are cleared first, so each edit replaces the list
            // rather than adding to it.
            dictionaryFragment.container.removeAllViews();
            dictionaryFragment.filteredWords.clear();
            Iterator<DictionaryEntry> it = dictionaryFragment.words.iterator();
            while (it.hasNext()) {
                DictionaryEntry next = it.next();
                if (next.term.toLowerCase().contains(query)) {
                    dictionaryFragment.filteredWords.add(next);
                }
            }
            // New views are built for every match on each edit; entries are skipped while the
            // fragment has no context.
            Iterator<DictionaryEntryView> it2 = dictionaryFragment.buildWordViews(dictionaryFragment.filteredWords).iterator();
            while (it2.hasNext()) {
                dictionaryFragment.container.addView(it2.next());
            }
        }
    }
}
