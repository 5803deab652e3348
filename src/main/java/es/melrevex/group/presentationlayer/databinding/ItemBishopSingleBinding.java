/*
 * Binds the item_bishop_single layout: a ConstraintLayout root with one ImageView and two
 * TextViews, each found by id. inflate creates the layout and passes its root to bind, which looks
 * the views up in the order picture, name, position. The constructor runs only when all three
 * exist. Otherwise bind throws a NullPointerException naming the first id that was absent.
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

public final class ItemBishopSingleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemBishopSingleImgPic;

  @NonNull
  public final TextView itemBishopSingleLabelName;

  @NonNull
  public final TextView itemBishopSingleLabelPosition;

  private ItemBishopSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemBishopSingleImgPic, @NonNull TextView itemBishopSingleLabelName,
      @NonNull TextView itemBishopSingleLabelPosition) {
    this.rootView = rootView;
    this.itemBishopSingleImgPic = itemBishopSingleImgPic;
    this.itemBishopSingleLabelName = itemBishopSingleLabelName;
    this.itemBishopSingleLabelPosition = itemBishopSingleLabelPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBishopSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBishopSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the view is added below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bishop_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBishopSingleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.item_bishop_single__img__pic;
      ImageView itemBishopSingleImgPic = ViewBindings.findChildViewById(rootView, id);
      if (itemBishopSingleImgPic == null) {
        break missingId;
      }

      id = R.id.item_bishop_single__label__name;
      TextView itemBishopSingleLabelName = ViewBindings.findChildViewById(rootView, id);
      if (itemBishopSingleLabelName == null) {
        break missingId;
      }

      // Last lookup: if only the position label is missing, the picture and name already found are
      // discarded and the error names item_bishop_single__label__position.
      id = R.id.item_bishop_single__label__position;
      TextView itemBishopSingleLabelPosition = ViewBindings.findChildViewById(rootView, id);
      if (itemBishopSingleLabelPosition == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException even though
      // all three children were found.
      return new ItemBishopSingleBinding((ConstraintLayout) rootView, itemBishopSingleImgPic,
          itemBishopSingleLabelName, itemBishopSingleLabelPosition);
    }
    // Maps the failing id back to its package:id/entry resource name so the message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
