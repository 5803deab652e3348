/*
 * Binds the item_bishops_category layout, a CardView root holding three TextViews and a
 * RecyclerView, each found by id. inflate creates the layout and passes its root to bind. bind
 * checks the views in the order collapse label, expand label, name label, list, and stops at the
 * first absent one with a NullPointerException naming its id. Only after all four are found does
 * it cast the root and build the binding, so every field is non-null.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

public final class ItemBishopsCategoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Held alongside the expand label; this binding only stores both and does not set which one is
   * visible.
   */
  @NonNull
  public final TextView itemBishopsCategoryLabelCollapse;

  @NonNull
  public final TextView itemBishopsCategoryLabelExpand;

  @NonNull
  public final TextView itemBishopsCategoryLabelName;

  /**
   * Only the RecyclerView is stored here; no adapter or layout manager is set on it.
   */
  @NonNull
  public final RecyclerView itemBishopsCategoryListBishops;

  private ItemBishopsCategoryBinding(@NonNull CardView rootView,
      @NonNull TextView itemBishopsCategoryLabelCollapse,
      @NonNull TextView itemBishopsCategoryLabelExpand,
      @NonNull TextView itemBishopsCategoryLabelName,
      @NonNull RecyclerView itemBishopsCategoryListBishops) {
    this.rootView = rootView;
    this.itemBishopsCategoryLabelCollapse = itemBishopsCategoryLabelCollapse;
    this.itemBishopsCategoryLabelExpand = itemBishopsCategoryLabelExpand;
    this.itemBishopsCategoryLabelName = itemBishopsCategoryLabelName;
    this.itemBishopsCategoryListBishops = itemBishopsCategoryListBishops;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBishopsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBishopsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but never lets the inflater attach; a true
    // attachToParent adds the root below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bishops_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBishopsCategoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.item_bishops_category__label__collapse;
      TextView itemBishopsCategoryLabelCollapse = ViewBindings.findChildViewById(rootView, id);
      if (itemBishopsCategoryLabelCollapse == null) {
        break missingId;
      }

      id = R.id.item_bishops_category__label__expand;
      TextView itemBishopsCategoryLabelExpand = ViewBindings.findChildViewById(rootView, id);
      if (itemBishopsCategoryLabelExpand == null) {
        break missingId;
      }

      id = R.id.item_bishops_category__label__name;
      TextView itemBishopsCategoryLabelName = ViewBindings.findChildViewById(rootView, id);
      if (itemBishopsCategoryLabelName == null) {
        break missingId;
      }

      // Checked last, so a layout lacking both the name label and the list reports
      // item_bishops_category__label__name.
      id = R.id.item_bishops_category__list__bishops;
      RecyclerView itemBishopsCategoryListBishops = ViewBindings.findChildViewById(rootView, id);
      if (itemBishopsCategoryListBishops == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView, and only after all four children
      // were found.
      return new ItemBishopsCategoryBinding((CardView) rootView,
          itemBishopsCategoryLabelCollapse, itemBishopsCategoryLabelExpand,
          itemBishopsCategoryLabelName, itemBishopsCategoryListBishops);
    }
    // id still holds whichever lookup failed; getResourceName turns it into package:id/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
