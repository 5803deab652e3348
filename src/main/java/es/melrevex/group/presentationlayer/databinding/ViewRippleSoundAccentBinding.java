package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.skyfishjy.library.RippleBackground;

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
 * ViewRippleSoundAccentBinding viewBinding = ViewRippleSoundAccentBinding.inflate(inflater);
 * View root = viewBinding.getRoot();
 * setContentView(root);
 * }</pre>
 * <p>
 * or from an already-inflated view hierarchy:
 * <p>
 * <pre>{@code
 * ViewGroup viewGroup = view.findViewById(R.id.newParent);
 * ViewRippleSoundAccentBinding viewBinding = ViewRippleSoundAccentBinding.bind(viewGroup);
 * }</pre>
 */
public final class ViewRippleSoundAccentBinding implements ViewBinding {

  /**
   * Root is a RippleBackground from com.skyfishjy.library. bind requires the layout root to be
   * that type.
   */
  @NonNull
  private final RippleBackground rootView;

  /**
   * Plain View, so image-specific calls need a cast.
   */
  @NonNull
  public final View centerImage;

  private ViewRippleSoundAccentBinding(@NonNull RippleBackground rootView,
      @NonNull View centerImage) {
    this.rootView = rootView;

    this.centerImage = centerImage;

  }

  @Override
  @NonNull
  public RippleBackground getRoot() {
    return rootView;

  }

  /**
   * A null parent leaves the root's layout_ attributes unapplied.
   */
  public static ViewRippleSoundAccentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);

  }

  /**
   * Inflation is always detached, then the view is added here. A null parent with attachToParent
   * true throws NullPointerException.
   */
  public static ViewRippleSoundAccentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    android.view.View root = inflater.inflate(R.layout.view_ripple_sound_accent, parent, false);
    if (attachToParent) {
      parent.addView(root);

    }
    return bind(root);

  }

  public static ViewRippleSoundAccentBinding bind(android.view.View rootView) {
    int id;

    missingId: {
      // centerImage is the same ID the other ripple layouts use. Only views under this rootView
      // are searched, so none of those are matched.
      id = R.id.centerImage;
      View centerImage = ViewBindings.findChildViewById(rootView, id);
      if (centerImage == null) {
        break missingId;

      }
      // Throws ClassCastException when the root is not a RippleBackground.
      return new ViewRippleSoundAccentBinding((RippleBackground) rootView, centerImage);

    }
    // Reached only if centerImage was not found. The message gives its full resource name.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));

  }

}
