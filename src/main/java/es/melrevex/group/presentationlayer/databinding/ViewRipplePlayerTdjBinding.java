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
 * ViewRipplePlayerTdjBinding viewBinding = ViewRipplePlayerTdjBinding.inflate(inflater);
 * View root = viewBinding.getRoot();
 * setContentView(root);
 * }</pre>
 * <p>
 * or from an already-inflated view hierarchy:
 * <p>
 * <pre>{@code
 * ViewGroup viewGroup = view.findViewById(R.id.newParent);
 * ViewRipplePlayerTdjBinding viewBinding = ViewRipplePlayerTdjBinding.bind(viewGroup);
 * }</pre>
 */
public final class ViewRipplePlayerTdjBinding implements ViewBinding {

  /**
   * Root is a RippleBackground from com.skyfishjy.library. bind casts the inflated root to that
   * type.
   */
  @NonNull
  private final RippleBackground rootView;

  /**
   * Plain View, so image-specific calls need a cast.
   */
  @NonNull
  public final View centerImage;

  private ViewRipplePlayerTdjBinding(@NonNull RippleBackground rootView,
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
   * No parent, so the root's layout_ attributes are not applied as LayoutParams.
   */
  public static ViewRipplePlayerTdjBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);

  }

  /**
   * Always inflates detached. When attachToParent is true, parent must be non-null or addView
   * throws NullPointerException.
   */
  public static ViewRipplePlayerTdjBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    android.view.View root = inflater.inflate(R.layout.view_ripple_player_tdj, parent, false);
    if (attachToParent) {
      parent.addView(root);

    }
    return bind(root);

  }

  public static ViewRipplePlayerTdjBinding bind(android.view.View rootView) {
    int id;

    missingId: {
      // R.id.centerImage is also used by the other ripple layouts. The search runs only under this
      // rootView, so only this layout's copy is bound.
      id = R.id.centerImage;
      View centerImage = ViewBindings.findChildViewById(rootView, id);
      if (centerImage == null) {
        break missingId;

      }
      // ClassCastException if the layout root is not a RippleBackground.
      return new ViewRipplePlayerTdjBinding((RippleBackground) rootView, centerImage);

    }
    // id can only be centerImage here. The message names it by full resource name.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));

  }

}
