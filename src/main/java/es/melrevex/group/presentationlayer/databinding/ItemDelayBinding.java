/*
 * Binds the item_delay layout: a ConstraintLayout root with a check ImageView and a seconds
 * TextView, both found by id. inflate creates the layout and passes its root to bind. bind looks
 * up the image and then the label. It builds the binding only when both exist, and otherwise
 * throws a NullPointerException naming the first absent id.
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

public final class ItemDelayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemDelayImgCheck;

  @NonNull
  public final TextView itemDelayLabelSeconds;

  private ItemDelayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemDelayImgCheck, @NonNull TextView itemDelayLabelSeconds) {
    this.rootView = rootView;
    this.itemDelayImgCheck = itemDelayImgCheck;
    this.itemDelayLabelSeconds = itemDelayLabelSeconds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDelayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent for layout params but attaches only when attachToParent is true, which then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_delay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDelayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The check image is looked up first, so when both views are missing the error names
      // item_delay__img__check.
      id = R.id.item_delay__img__check;
      ImageView itemDelayImgCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemDelayImgCheck == null) {
        break missingId;
      }

      id = R.id.item_delay__label__seconds;
      TextView itemDelayLabelSeconds = ViewBindings.findChildViewById(rootView, id);
      if (itemDelayLabelSeconds == null) {
        break missingId;
      }

      // Casting a root that is not a ConstraintLayout throws ClassCastException here, after both
      // children were found.
      return new ItemDelayBinding((ConstraintLayout) rootView, itemDelayImgCheck,
          itemDelayLabelSeconds);
    }
    // Converts the failed id to its package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
