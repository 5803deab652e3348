package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import es.melrevex.group.presentationlayer.R;

/**
 * This class is a ViewBinding class for the view_ad_google_banner_view layout.
 *
 * <ul>
 * <li><b>inflate</b> method: Inflates the view_ad_google_banner_view layout from the specified
 * LayoutInflater, parent ViewGroup, and boolean attachToParent.</li>
 * <li><b>bind</b> method: Binds the views in the view_ad_google_banner_view layout to the fields of
 * the ViewAdGoogleBannerViewBinding class.</li>
 * </ul>
 */
public final class ViewAdGoogleBannerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. This binding looks up no child views.
   */
  @NonNull
  public final ConstraintLayout viewAdGoogleBanner;

  private ViewAdGoogleBannerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout viewAdGoogleBanner) {
    this.rootView = rootView;
    this.viewAdGoogleBanner = viewAdGoogleBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdGoogleBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdGoogleBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the layout root rather than parent. Adding to parent
    // happens separately and requires a non-null parent.
    View root = inflater.inflate(R.layout.view_ad_google_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdGoogleBannerViewBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null argument would produce a binding
    // whose fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a ConstraintLayout throws ClassCastException.
    ConstraintLayout viewAdGoogleBanner = (ConstraintLayout) rootView;

    return new ViewAdGoogleBannerViewBinding((ConstraintLayout) rootView, viewAdGoogleBanner);
  }
}
