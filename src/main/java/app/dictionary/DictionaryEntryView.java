/*
 * Compound view that inflates the entry layout into itself, keeps its term and definition text
 * views, and copies a DictionaryEntry's two fields into them.
 */
package app.dictionary;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellezo.aviationexam.R;

/**
 * One dictionary term with its definition.
 */
public class DictionaryEntryView extends LinearLayout {
    public TextView termView;
    public TextView definitionView;

    public DictionaryEntryView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // Inflating with this as the parent attaches the layout to this view, so the two lookups
        // below find their views.
        inflate(getContext(), R.layout.dictionary_entry_view, this);

        termView = this.findViewById(R.id.tv_term);
        definitionView = this.findViewById(R.id.tv_definition);
    }

    public void setWord(DictionaryEntry entry) {
        termView.setText(entry.term);
        definitionView.setText(entry.definition);
    }
}
