/*
 * A constraint-layout helper that stores a progress value and, on each update, looks up the views
 * it references by id in its parent. When it references no ids, it walks all of the parent's
 * children instead and skips other ProgressLayer instances. Two boolean XML attributes are read
 * during init.
 */
package app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ConstraintStyleable;

public final class ProgressLayer extends androidx.constraintlayout.widget.ConstraintHelper implements ProgressLayout.ProgressListener {

	public float progress = 0f;

	public View[] referencedViews;
	public View[] views;

	public void setProgress(final float t) {
		progress = t;

		if (mCount > 0) {
			ConstraintLayout parent = (ConstraintLayout) getParent();
			// The array is reallocated only when the count of referenced ids changes, and it is
			// refilled on every call so it holds the parent's current views.
			if (views == null || views.length != mCount)
				views = new View[mCount];
			for (int i = 0; i < mCount; ++i) {
				int viewId = mIds[i];
				views[i] = parent.getViewById(viewId);
			}
			referencedViews = views;
			for (int i = 0; i < mCount; ++i) {
				View v = referencedViews[i];
			}
		} else {
			ViewGroup parent = (ViewGroup) getParent();
			int count = parent.getChildCount();
			for (int i = 0; i < count; ++i) {
				final View v = parent.getChildAt(i);
				if (v instanceof ProgressLayer) continue;
			}
		}
	}

	@Override
	public final void a() {}

	@Override
	public final void b() {}

	public float getProgress() {
		return progress;
	}

	public boolean firstFlag;
	public boolean secondFlag;

	@Override
	public final void init(AttributeSet attrs) {
		super.init(attrs);
		// Without XML attributes both flags stay at their default, false.
		if (null != attrs) {
			TypedArray array = getContext().obtainStyledAttributes(attrs, ConstraintStyleable.PROGRESS_LAYER);
			for (int i = 0; i < array.getIndexCount(); ++i) {
				int index = array.getIndex(i);
				if (index == 1) {
					firstFlag = array.getBoolean(index, firstFlag);
				} else if (index == 0) {
					secondFlag = array.getBoolean(index, secondFlag);
				}
			}
			// TypedArray instances are pooled, so the array is returned once reading is done.
			array.recycle();
		}
	}

	/**
	 * Passes a null context to the superclass, so this instance has no context.
	 */
	protected ProgressLayer() {
		super(null);
	}

	public ProgressLayer(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
