package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.smartadserver.android.library.ui.SASBannerView;

import es.melrevex.group.presentationlayer.R;

/**
 * This class encapsulates the functionality of the
 * <b>view_ad_sas_banner_view</b> layout, whose root view is a
 * {@link SASBannerView}.
 * <p>
 * Inflate the layout using the {@link #inflate(LayoutInflater)} or
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)} method, or bind an
 * already inflated view using the {@link #bind(View)} method.
 */
public final class ViewAdSasBannerViewBinding implements ViewBinding {
  @NonNull
  private final SASBannerView rootView;

  /**
   * Same object as rootView. No child views are looked up.
   */
  @NonNull
  public final SASBannerView viewAdSasBanner;

  private ViewAdSasBannerViewBinding(@NonNull SASBannerView rootView,
      @NonNull SASBannerView viewAdSasBanner) {
    this.rootView = rootView;
    this.viewAdSasBanner = viewAdSasBanner;
  }

  @Override
  @NonNull
  public SASBannerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdSasBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdSasBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the layout root, not parent. Adding to parent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_ad_sas_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdSasBannerViewBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the cast and yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an SASBannerView throws ClassCastException.
    SASBannerView viewAdSasBanner = (SASBannerView) rootView;

    return new ViewAdSasBannerViewBinding((SASBannerView) rootView, viewAdSasBanner);
  }
}
