package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import es.melrevex.group.presentationlayer.R;

/**
 * A view binding allows you to more easily write code that interacts with views.
 * Once a view binding class is generated for a given XML layout file, it contains
 * references to all views that have IDs in that layout file, thus eliminating the
 * need for calls to {@link android.view.View#findViewById(int)} at runtime.
 * <p>
 * Use the view binding class in your project:
 * <p>
 * <pre>{@code
 * Context context = requireContext();
 * LayoutInflater inflater = LayoutInflater.from(context);
 * ViewTabLabelDefaultBinding viewBinding = ViewTabLabelDefaultBinding.inflate(inflater);
 * View root = viewBinding.getRoot();
 * setContentView(root);
 * }</pre>
 * <p>
 * or from an already-inflated view hierarchy:
 * <p>
 * <pre>{@code
 * ViewGroup viewGroup = view.findViewById(R.id.newParent);
 * ViewTabLabelDefaultBinding viewBinding = ViewTabLabelDefaultBinding.bind(viewGroup);
 * }</pre>
 */
public final class ViewTabLabelDefaultBinding implements ViewBinding {

  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Same object as rootView. The layout root is itself the text view, exposed through both fields.
   */
  @NonNull
  public final AppCompatTextView text1;

  private ViewTabLabelDefaultBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView text1) {
    this.rootView = rootView;

    this.text1 = text1;

  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;

  }

  /**
   * No parent, so the root's layout_ attributes get no LayoutParams until it is added somewhere.
   */
  public static ViewTabLabelDefaultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);

  }

  /**
   * Always inflates detached. When attachToParent is true, parent must be non-null or addView
   * throws NullPointerException.
   */
  public static ViewTabLabelDefaultBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    android.view.View root = inflater.inflate(R.layout.view_tab_label_default, parent, false);
    if (attachToParent) {
      parent.addView(root);

    }
    return bind(root);

  }

  public static ViewTabLabelDefaultBinding bind(android.view.View rootView) {
    // Casting null succeeds, so without this check a null rootView would be stored in both
    // @NonNull fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The only type check. A root that is not an AppCompatTextView throws ClassCastException here.
    final AppCompatTextView text1 = (AppCompatTextView) rootView;

    return new ViewTabLabelDefaultBinding((AppCompatTextView) rootView, text1);

  }

}
