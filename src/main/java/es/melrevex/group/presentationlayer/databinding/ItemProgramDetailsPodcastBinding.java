/*
 * Wraps the podcast item layout of the program details screen, resolving three image views and a
 * title text view under a ConstraintLayout root. Both inflate overloads funnel into bind, which
 * checks each child in turn and builds the binding only once all four are found. A missing child
 * stops the lookup and raises an exception naming that child's resource.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

public final class ItemProgramDetailsPodcastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemHomeImg;

  @NonNull
  public final ImageView itemHomeImgShare;

  @NonNull
  public final ImageView itemHomeImgType;

  @NonNull
  public final AppCompatTextView itemHomeLabelTitle;

  private ItemProgramDetailsPodcastBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemHomeImg, @NonNull ImageView itemHomeImgShare,
      @NonNull ImageView itemHomeImgType, @NonNull AppCompatTextView itemHomeLabelTitle) {
    this.rootView = rootView;
    this.itemHomeImg = itemHomeImg;
    this.itemHomeImgShare = itemHomeImgShare;
    this.itemHomeImgType = itemHomeImgType;
    this.itemHomeLabelTitle = itemHomeLabelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgramDetailsPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgramDetailsPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding the view is a separate step, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_program_details_podcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgramDetailsPodcastBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id always holds the resource being checked. The first absent
    // view breaks out and is the one reported. For example, if the share and type icons are both
    // missing, the message names item_home__img__share.
    missingId: {
      id = R.id.item_home__img;
      ImageView itemHomeImg = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeImg == null) {
        break missingId;
      }

      id = R.id.item_home__img__share;
      ImageView itemHomeImgShare = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeImgShare == null) {
        break missingId;
      }

      id = R.id.item_home__img__type;
      ImageView itemHomeImgType = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeImgType == null) {
        break missingId;
      }

      id = R.id.item_home__label__title;
      AppCompatTextView itemHomeLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeLabelTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a ConstraintLayout or the
      // cast throws.
      return new ItemProgramDetailsPodcastBinding((ConstraintLayout) rootView, itemHomeImg,
          itemHomeImgShare, itemHomeImgType, itemHomeLabelTitle);
    }
    // getResourceName gives the full package:id/name form, which makes the message point at the
    // exact entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
