/*
 * Connects the item_detail_news_ad layout to typed code. inflate creates the view tree and hands
 * it to bind, which finds the single CopeAdBannerView beneath a FrameLayout root and wraps both in
 * an immutable holder. Callers reach the banner through the public field and the whole item
 * through getRoot.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;
import es.melrevex.group.presentationlayer.utils.CopeAdBannerView;

public final class ItemDetailNewsAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CopeAdBannerView itemDetailNewsAdViewBanner;

  private ItemDetailNewsAdBinding(@NonNull FrameLayout rootView,
      @NonNull CopeAdBannerView itemDetailNewsAdViewBanner) {
    this.rootView = rootView;
    this.itemDetailNewsAdViewBanner = itemDetailNewsAdViewBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailNewsAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailNewsAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root the parent's layout
    // params without adding it. Adding happens just after, and only when asked, so attachToParent
    // set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_detail_news_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailNewsAdBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one shared failure path: a null lookup breaks out with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.item_detail_news_ad__view__banner;
      CopeAdBannerView itemDetailNewsAdViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailNewsAdViewBanner == null) {
        break missingId;
      }

      return new ItemDetailNewsAdBinding((FrameLayout) rootView, itemDetailNewsAdViewBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
