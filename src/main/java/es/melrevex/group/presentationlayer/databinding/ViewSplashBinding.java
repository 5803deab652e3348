package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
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
 * ViewSplashBinding viewBinding = ViewSplashBinding.inflate(inflater);
 * View root = viewBinding.getRoot();
 * setContentView(root);
 * }</pre>
 * <p>
 * or from an already-inflated view hierarchy:
 * <p>
 * <pre>{@code
 * ViewGroup viewGroup = view.findViewById(R.id.newParent);
 * ViewSplashBinding viewBinding = ViewSplashBinding.bind(viewGroup);
 * }</pre>
 */
public final class ViewSplashBinding implements ViewBinding {

  /**
   * The only field. bind does no child lookups for this layout.
   */
  @NonNull
  private final FrameLayout rootView;

  private ViewSplashBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;

  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;

  }

  /**
   * A null parent means the root's layout_ attributes are not applied as LayoutParams.
   */
  public static ViewSplashBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);

  }

  /**
   * The view is always inflated detached and added here. parent must be non-null when
   * attachToParent is true.
   */
  public static ViewSplashBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    android.view.View root = inflater.inflate(R.layout.view_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);

    }
    return bind(root);

  }

  public static ViewSplashBinding bind(android.view.View rootView) {
    // With no child lookup to fail, a null rootView would pass the cast and land in the @NonNull
    // field. This check makes it fail early instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException if the layout root is not a FrameLayout.
    return new ViewSplashBinding((FrameLayout) rootView);

  }

}
