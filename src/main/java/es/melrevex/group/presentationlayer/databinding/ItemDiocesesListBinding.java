/*
 * Binds the item_dioceses_list layout, whose root is a CardView rather than a ConstraintLayout,
 * and exposes three text views and a RecyclerView as final fields. inflate delegates to bind,
 * which looks up all four children in a fixed order. The binding is built only when every lookup
 * succeeds; otherwise bind throws naming the first missing id. getRoot returns the CardView, so
 * callers can treat the whole item as one view.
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

public final class ItemDiocesesListBinding implements ViewBinding {
  /**
   * Typed CardView to match the cast in bind; getRoot returns this narrower type.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The collapse and expand labels are separate views; this class only holds them and sets no
   * visibility or state on them.
   */
  @NonNull
  public final TextView itemDiocesesCategoryLabelCollapse;

  @NonNull
  public final TextView itemDiocesesCategoryLabelExpand;

  @NonNull
  public final TextView itemDiocesesCategoryLabelName;

  @NonNull
  public final RecyclerView itemDiocesesCategoryListDioceses;

  private ItemDiocesesListBinding(@NonNull CardView rootView,
      @NonNull TextView itemDiocesesCategoryLabelCollapse,
      @NonNull TextView itemDiocesesCategoryLabelExpand,
      @NonNull TextView itemDiocesesCategoryLabelName,
      @NonNull RecyclerView itemDiocesesCategoryListDioceses) {
    this.rootView = rootView;
    this.itemDiocesesCategoryLabelCollapse = itemDiocesesCategoryLabelCollapse;
    this.itemDiocesesCategoryLabelExpand = itemDiocesesCategoryLabelExpand;
    this.itemDiocesesCategoryLabelName = itemDiocesesCategoryLabelName;
    this.itemDiocesesCategoryListDioceses = itemDiocesesCategoryListDioceses;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiocesesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiocesesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind always gets the CardView root. Attaching happens below
    // only when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_dioceses_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiocesesListBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is collapse, expand, name, then list; the first null stops the sequence.
    missingId: {
      id = R.id.item_dioceses_category__label__collapse;
      TextView itemDiocesesCategoryLabelCollapse = ViewBindings.findChildViewById(rootView, id);
      if (itemDiocesesCategoryLabelCollapse == null) {
        break missingId;
      }

      id = R.id.item_dioceses_category__label__expand;
      TextView itemDiocesesCategoryLabelExpand = ViewBindings.findChildViewById(rootView, id);
      if (itemDiocesesCategoryLabelExpand == null) {
        break missingId;
      }

      id = R.id.item_dioceses_category__label__name;
      TextView itemDiocesesCategoryLabelName = ViewBindings.findChildViewById(rootView, id);
      if (itemDiocesesCategoryLabelName == null) {
        break missingId;
      }

      id = R.id.item_dioceses_category__list__dioceses;
      RecyclerView itemDiocesesCategoryListDioceses = ViewBindings.findChildViewById(rootView, id);
      if (itemDiocesesCategoryListDioceses == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a CardView.
      return new ItemDiocesesListBinding((CardView) rootView, itemDiocesesCategoryLabelCollapse,
          itemDiocesesCategoryLabelExpand, itemDiocesesCategoryLabelName,
          itemDiocesesCategoryListDioceses);
    }
    // Example: a root with both labels and the name but no list reaches here with id set to
    // item_dioceses_category__list__dioceses.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
