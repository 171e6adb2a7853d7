/*
 * Compound view pairing an icon and a title from its inflated layout; callers set the drawable
 * resource and the title, and can read the title back.
 */
package app.views;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellezo.aviationexam.R;

/**
 * A subject of the study list: its icon and its title.
 */
public class SubjectButton extends LinearLayout {
    public ImageView iconView;
    public TextView titleView;

    public SubjectButton(Context context) {
        super(context);
        inflate(getContext(), R.layout.subject_button, this);

        iconView = this.findViewById(R.id.iv_icon);
        titleView = this.findViewById(R.id.tv_title);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * Reads the shown text, so it returns whatever setTitle last set, or the layout's own text
     * before any call.
     */
    public String getTitle() {
        return titleView.getText().toString();
    }

    public void setDrawableId(int drawableId) {
        iconView.setImageResource(drawableId);
    }
}
