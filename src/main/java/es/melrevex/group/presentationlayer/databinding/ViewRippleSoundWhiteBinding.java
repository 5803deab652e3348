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
 * ViewRippleSoundWhiteBinding viewBinding = ViewRippleSoundWhiteBinding.inflate(inflater);
 * View root = viewBinding.getRoot();
 * setContentView(root);
 * }</pre>
 * <p>
 * or from an already-inflated view hierarchy:
 * <p>
 * <pre>{@code
 * ViewGroup viewGroup = view.findViewById(R.id.newParent);
 * ViewRippleSoundWhiteBinding viewBinding = ViewRippleSoundWhiteBinding.bind(viewGroup);
 * }</pre>
 */
public final class ViewRippleSoundWhiteBinding implements ViewBinding {

  /**
   * Root is a RippleBackground from com.skyfishjy.library. bind requires the layout root to be
   * that type.
   */
  @NonNull
  private final RippleBackground rootView;

  /**
   * Plain View, so image-specific methods need a cast.
   */
  @NonNull
  public final View centerImage;

  private ViewRippleSoundWhiteBinding(@NonNull RippleBackground rootView,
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
   * With a null parent, the root's layout_ attributes are not applied as LayoutParams.
   */
  public static ViewRippleSoundWhiteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);

  }

  /**
   * Inflation is always detached, then the view is added here. A null parent with attachToParent
   * true throws NullPointerException.
   */
  public static ViewRippleSoundWhiteBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    android.view.View root = inflater.inflate(R.layout.view_ripple_sound_white, parent, false);
    if (attachToParent) {
      parent.addView(root);

    }
    return bind(root);

  }

  public static ViewRippleSoundWhiteBinding bind(android.view.View rootView) {
    int id;

    missingId: {
      // R.id.centerImage is reused by the other ripple layouts. Only descendants of this rootView
      // are searched, so only this layout's view is bound.
      id = R.id.centerImage;
      View centerImage = ViewBindings.findChildViewById(rootView, id);
      if (centerImage == null) {
        break missingId;

      }
      // A root that is not a RippleBackground throws ClassCastException.
      return new ViewRippleSoundWhiteBinding((RippleBackground) rootView, centerImage);

    }
    // Reached only when centerImage is missing. The message gives its full resource name.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));

  }

}
