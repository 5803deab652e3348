/*
 * Binds the item_ad_native_media layout: a FrameLayout root holding one CopeAdBannerView, which is
 * found by id. inflate creates the layout and passes its root to bind. bind throws a
 * NullPointerException naming the id if the banner view is absent, and a ClassCastException if the
 * root is not a FrameLayout.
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

public final class ItemAdNativeMediaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CopeAdBannerView itemAdNativeMediaView;

  private ItemAdNativeMediaBinding(@NonNull FrameLayout rootView,
      @NonNull CopeAdBannerView itemAdNativeMediaView) {
    this.rootView = rootView;
    this.itemAdNativeMediaView = itemAdNativeMediaView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdNativeMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdNativeMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params come from parent; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_ad_native_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdNativeMediaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.item_ad_native_media__view;
      CopeAdBannerView itemAdNativeMediaView = ViewBindings.findChildViewById(rootView, id);
      if (itemAdNativeMediaView == null) {
        break missingId;
      }

      // The cast runs only after the lookup, so a missing banner view is reported before a wrong
      // root type is detected.
      return new ItemAdNativeMediaBinding((FrameLayout) rootView, itemAdNativeMediaView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
