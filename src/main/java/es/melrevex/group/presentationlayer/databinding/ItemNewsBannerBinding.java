/*
 * Wraps an inflated item_news_banner layout, a ConstraintLayout with a single content image. The
 * inflate overloads lead to bind, which finds that image by id and builds the instance, or throws
 * a NullPointerException naming the id when it is absent.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

public final class ItemNewsBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fragmentBannerMediaImgContent;

  private ItemNewsBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fragmentBannerMediaImgContent) {
    this.rootView = rootView;
    this.fragmentBannerMediaImgContent = fragmentBannerMediaImgContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached only by the explicit addView below, which requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_news_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsBannerBinding bind(@NonNull View rootView) {
    // With one required child there is no labelled block: the id is fixed, so the error can be
    // built right where the lookup fails.
    int id = R.id.fragment_banner_media__img__content;
    ImageView fragmentBannerMediaImgContent = ViewBindings.findChildViewById(rootView, id);
    if (fragmentBannerMediaImgContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new ItemNewsBannerBinding((ConstraintLayout) rootView, fragmentBannerMediaImgContent);
  }
}
