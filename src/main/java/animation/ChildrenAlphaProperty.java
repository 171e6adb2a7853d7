package animation;

import android.util.Property;
import android.view.ViewGroup;

import com.ellezo.aviationexam.R;

/*
 * A `Property` that stores the alpha in a tag of the view group and applies it to all of its children.
 */
public final class ChildrenAlphaProperty extends Property<ViewGroup, Float> {
  public static final ChildrenAlphaProperty CHILDREN_ALPHA =
      new ChildrenAlphaProperty();

  public ChildrenAlphaProperty() {
    super(Float.class, "childrenAlpha");
  }

  @Override
  public final Float get(ViewGroup object) {
    Float value = (Float) object.getTag(R.id.mtrl_internal_children_alpha_tag);
    // A view group whose alpha was never set reads as fully opaque (1).
    return value != null ? value : 1f;
  }

  @Override
  public final void set(ViewGroup object, Float value) {
    float alpha = value;
    // The tag is the only record of the value; get reads it back instead of querying children.
    object.setTag(R.id.mtrl_internal_children_alpha_tag, alpha);
    int count = object.getChildCount();
    // Only current children change; views added later keep their own alpha.
    for (int i = 0; i < count; i++) {
      object.getChildAt(i).setAlpha(alpha);
    }
  }
}
