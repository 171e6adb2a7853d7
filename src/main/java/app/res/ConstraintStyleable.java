/*
 * Holds the same array reference as R.styleable.ProgressLayer, not a copy.
 */
package app.res;

import com.ellezo.aviationexam.R;

/**
 * The attribute sets the constraint helpers read.
 */
public final class ConstraintStyleable {
    public static final int[] PROGRESS_LAYER = R.styleable.ProgressLayer;
}
