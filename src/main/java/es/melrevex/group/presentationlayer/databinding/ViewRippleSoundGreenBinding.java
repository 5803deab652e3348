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
 * ViewRippleSoundGreenBinding viewBinding = ViewRippleSoundGreenBinding.inflate(inflater);
 * View root = viewBinding.getRoot();
 * setContentView(root);
 * }</pre>
 * <p>
 * or from an already-inflated view hierarchy:
 * <p>
 * <pre>{@code
 * ViewGroup viewGroup = view.findViewById(R.id.newParent);
 * ViewRippleSoundGreenBinding viewBinding = ViewRippleSoundGreenBinding.bind(viewGroup);
 * }</pre>
 */
public final class ViewRippleSoundGreenBinding implements ViewBinding {

  /**
   * Root is a RippleBackground from com.skyfishjy.library. bind requires the inflated root to be
   * that type.
   */
  @NonNull
  private final RippleBackground rootView;

  /**
   * Plain View, so image-specific methods need a cast.
   */
  @NonNull
  public final View centerImage;

  private ViewRippleSoundGreenBinding(@NonNull RippleBackground rootView,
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
   * A null parent means the root's layout_ attributes get no LayoutParams.
   */
  public static ViewRippleSoundGreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);

  }

  /**
   * The view is inflated detached, then added here. With attachToParent true and a null parent,
   * addView throws NullPointerException.
   */
  public static ViewRippleSoundGreenBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    android.view.View root = inflater.inflate(R.layout.view_ripple_sound_green, parent, false);
    if (attachToParent) {
      parent.addView(root);

    }
    return bind(root);

  }

  public static ViewRippleSoundGreenBinding bind(android.view.View rootView) {
    int id;

    missingId: {
      // centerImage is an ID shared with the other ripple layouts. Only this rootView's subtree is
      // searched, so only this layout's copy is bound.
      id = R.id.centerImage;
      View centerImage = ViewBindings.findChildViewById(rootView, id);
      if (centerImage == null) {
        break missingId;

      }
      // ClassCastException if the root is not a RippleBackground.
      return new ViewRippleSoundGreenBinding((RippleBackground) rootView, centerImage);

    }
    // Only a missing centerImage leads here. The message carries its full resource name.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));

  }

}
