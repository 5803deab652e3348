/*
 * Binds the item_detail_news_carrousel layout, exposing two ImageViews (media and title) and a
 * TextView title found under a ConstraintLayout root. inflate produces the view tree, optionally
 * attaches it, then delegates to bind. bind performs three ordered lookups that share one failure
 * path. Success yields an immutable holder; an absent view raises a NullPointerException naming
 * that view's resource.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

/**
 * Instances are created only by bind, which passes only views it found, so every public field is
 * non-null once a holder exists.
 */
public final class ItemDetailNewsCarrouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemDetailNewsCarrouselImgMedia;

  @NonNull
  public final ImageView itemDetailNewsCarrouselImgTitle;

  @NonNull
  public final TextView itemDetailNewsCarrouselLabelTitle;

  private ItemDetailNewsCarrouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemDetailNewsCarrouselImgMedia,
      @NonNull ImageView itemDetailNewsCarrouselImgTitle,
      @NonNull TextView itemDetailNewsCarrouselLabelTitle) {
    this.rootView = rootView;
    this.itemDetailNewsCarrouselImgMedia = itemDetailNewsCarrouselImgMedia;
    this.itemDetailNewsCarrouselImgTitle = itemDetailNewsCarrouselImgTitle;
    this.itemDetailNewsCarrouselLabelTitle = itemDetailNewsCarrouselLabelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailNewsCarrouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailNewsCarrouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach step dereferences parent, so attachToParent may be true only when a parent is
    // supplied. The single-argument inflate passes null and false.
    View root = inflater.inflate(R.layout.item_detail_news_carrousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailNewsCarrouselBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before testing its result. If the media and title images resolve
    // but the title label does not, the break leaves id equal to
    // item_detail_news_carrousel__label__title, which the message then reports.
    missingId: {
      id = R.id.item_detail_news_carrousel__img__media;
      ImageView itemDetailNewsCarrouselImgMedia = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailNewsCarrouselImgMedia == null) {
        break missingId;
      }

      id = R.id.item_detail_news_carrousel__img__title;
      ImageView itemDetailNewsCarrouselImgTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailNewsCarrouselImgTitle == null) {
        break missingId;
      }

      id = R.id.item_detail_news_carrousel__label__title;
      TextView itemDetailNewsCarrouselLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailNewsCarrouselLabelTitle == null) {
        break missingId;
      }

      return new ItemDetailNewsCarrouselBinding((ConstraintLayout) rootView,
          itemDetailNewsCarrouselImgMedia, itemDetailNewsCarrouselImgTitle,
          itemDetailNewsCarrouselLabelTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
