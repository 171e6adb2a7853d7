/*
 * Radio group listener that ignores every checked change by having an empty handler.
 */
package app.data;

import android.widget.RadioGroup;

public final class NoOpRadioCheckListener implements RadioGroup.OnCheckedChangeListener {

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
    }
}
