/*
 * Binds the item_detail_text layout, whose ConstraintLayout root contains a single
 * AppCompatTextView exposed as itemDetailLabelDescription. inflate creates the views, and bind
 * finds that child or throws with its resource name.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

public final class ItemDetailTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemDetailLabelDescription;

  private ItemDetailTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemDetailLabelDescription) {
    this.rootView = rootView;
    this.itemDetailLabelDescription = itemDetailLabelDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached afterwards only when asked, so bind always receives the
    // layout root; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_detail_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailTextBinding bind(@NonNull View rootView) {
    int id;
    // With a single required child, the only failure path is this one lookup returning null.
    missingId: {
      id = R.id.item_detail__label__description;
      AppCompatTextView itemDetailLabelDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailLabelDescription == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemDetailTextBinding((ConstraintLayout) rootView, itemDetailLabelDescription);
    }
    // The message is built from the full resource name of item_detail__label__description, the
    // only id that can reach here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
