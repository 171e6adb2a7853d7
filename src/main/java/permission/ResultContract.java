/*
 * Base for activity-result contracts: a subclass builds the request Intent, parses the returned
 * Intent and result code, and may override getSynchronousResult to answer at once and skip the
 * launch.
 */
package permission;

import android.content.Intent;

import androidx.activity.ComponentActivity;

/**
 * A contract for an activity result: the intent that asks for it, the parsed answer, and an
 * answer that can be given at once without asking.
 */
public abstract class ResultContract<I, O> {
    public abstract Intent createIntent(ComponentActivity context, Object input);

    public abstract Object parseResult(Intent intent, int resultCode);

    /**
     * Null when the request has to be made.
     */
    public SynchronousResult getSynchronousResult(ComponentActivity context, Object input) {
        return null;
    }

    /**
     * Wraps the immediate answer so that even a null value differs from the null return that means
     * the request must launch.
     */
    public static final class SynchronousResult<T> {
        public final T value;

        public SynchronousResult(T value) {
            this.value = value;
        }
    }
}
