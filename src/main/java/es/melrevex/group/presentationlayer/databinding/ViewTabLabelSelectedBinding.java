/*
 * Binds the view_tab_label_selected layout, whose root view is itself the only text view, so
 * rootView and text1 always hold the same object. Both inflate overloads end in bind(), which
 * casts the given view instead of looking up a child by id.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import es.melrevex.group.presentationlayer.R;

public final class ViewTabLabelSelectedBinding implements ViewBinding {
  private final AppCompatTextView rootView;

  public final AppCompatTextView text1;

  private ViewTabLabelSelectedBinding(AppCompatTextView rootView, AppCompatTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  public AppCompatTextView getRoot() {
    return rootView;
  }

  public static ViewTabLabelSelectedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewTabLabelSelectedBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated with attachToParent false and added by hand afterwards, so bind()
    // always gets the layout's own root rather than the parent. When attachToParent is true,
    // parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.view_tab_label_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewTabLabelSelectedBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not an AppCompatTextView.
    AppCompatTextView text1 = (AppCompatTextView) rootView;

    return new ViewTabLabelSelectedBinding((AppCompatTextView) rootView, text1);
  }
}
