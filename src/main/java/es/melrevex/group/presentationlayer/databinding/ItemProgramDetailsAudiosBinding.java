/*
 * Holds typed references to the item_program_details_audios layout: a CardView root with share and
 * type images and info and title labels. The root is exposed a second time as cardView. bind is
 * reached from both inflate overloads or called directly. It resolves the four child ids in order
 * and either returns a complete instance or throws a NullPointerException naming the first id not
 * found.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

public final class ItemProgramDetailsAudiosBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same CardView as the root, assigned by a cast in bind rather than found by id.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView itemHomeImgShare;

  @NonNull
  public final ImageView itemHomeImgType;

  @NonNull
  public final AppCompatTextView itemHomeLabelInfo;

  @NonNull
  public final AppCompatTextView itemHomeLabelTitle;

  private ItemProgramDetailsAudiosBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView itemHomeImgShare, @NonNull ImageView itemHomeImgType,
      @NonNull AppCompatTextView itemHomeLabelInfo, @NonNull AppCompatTextView itemHomeLabelTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.itemHomeImgShare = itemHomeImgShare;
    this.itemHomeImgType = itemHomeImgType;
    this.itemHomeLabelInfo = itemHomeLabelInfo;
    this.itemHomeLabelTitle = itemHomeLabelTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgramDetailsAudiosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgramDetailsAudiosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only. Attaching is done by addView below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_program_details_audios, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgramDetailsAudiosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Comes from the root rather than a lookup, and runs before the first id assignment. A root
      // that is not a CardView throws a ClassCastException here.
      CardView cardView = (CardView) rootView;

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

      id = R.id.item_home__label__info;
      AppCompatTextView itemHomeLabelInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeLabelInfo == null) {
        break missingId;
      }

      id = R.id.item_home__label__title;
      AppCompatTextView itemHomeLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeLabelTitle == null) {
        break missingId;
      }

      return new ItemProgramDetailsAudiosBinding((CardView) rootView, cardView, itemHomeImgShare,
          itemHomeImgType, itemHomeLabelInfo, itemHomeLabelTitle);
    }
    // For example, with the share image present but item_home__img__type absent, the block breaks
    // at the second lookup and this names item_home__img__type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
