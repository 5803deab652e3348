/*
 * Binds the item_bulletin layout: a CardView root with a time TextView and a title TextView, both
 * found by id. inflate creates the layout and passes its root to bind. bind checks the time first
 * and then the title, and builds the binding only if both exist. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

public final class ItemBulletinBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemBulletinLabelTime;

  @NonNull
  public final TextView itemBulletinLabelTitle;

  private ItemBulletinBinding(@NonNull CardView rootView,
      @NonNull TextView itemBulletinLabelTime, @NonNull TextView itemBulletinLabelTitle) {
    this.rootView = rootView;
    this.itemBulletinLabelTime = itemBulletinLabelTime;
    this.itemBulletinLabelTitle = itemBulletinLabelTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBulletinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBulletinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching; attaching happens only on
    // request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bulletin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBulletinBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Time is checked before title, so if both are missing the message names
      // item_bulletin__label__time.
      id = R.id.item_bulletin__label__time;
      TextView itemBulletinLabelTime = ViewBindings.findChildViewById(rootView, id);
      if (itemBulletinLabelTime == null) {
        break missingId;
      }

      id = R.id.item_bulletin__label__title;
      TextView itemBulletinLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemBulletinLabelTitle == null) {
        break missingId;
      }

      // The CardView cast throws ClassCastException for any other root class, and only after both
      // labels were found.
      return new ItemBulletinBinding((CardView) rootView, itemBulletinLabelTime,
          itemBulletinLabelTitle);
    }
    // id is the one whose lookup just failed; its resource name, in package:id/entry form, goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
