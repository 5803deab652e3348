/*
 * Binds the item_dioceses_single layout, exposing an ImageView and a name TextView under a
 * ConstraintLayout root. inflate produces the root and calls bind, which finds both children by id
 * and constructs the binding, or throws naming the missing id. The class name uses Dioceses, while
 * its field and id names use diocese.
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

public final class ItemDiocesesSingleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemDioceseSingleImgFile;

  @NonNull
  public final TextView itemDioceseSingleLabelName;

  private ItemDiocesesSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemDioceseSingleImgFile, @NonNull TextView itemDioceseSingleLabelName) {
    this.rootView = rootView;
    this.itemDioceseSingleImgFile = itemDioceseSingleImgFile;
    this.itemDioceseSingleLabelName = itemDioceseSingleLabelName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiocesesSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiocesesSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind sees this layout's root; it is added to parent only when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dioceses_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiocesesSingleBinding bind(@NonNull View rootView) {
    int id;
    // The image is looked up before the name; a null from either breaks out with id naming it.
    missingId: {
      id = R.id.item_diocese_single__img__file;
      ImageView itemDioceseSingleImgFile = ViewBindings.findChildViewById(rootView, id);
      if (itemDioceseSingleImgFile == null) {
        break missingId;
      }

      id = R.id.item_diocese_single__label__name;
      TextView itemDioceseSingleLabelName = ViewBindings.findChildViewById(rootView, id);
      if (itemDioceseSingleLabelName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemDiocesesSingleBinding((ConstraintLayout) rootView, itemDioceseSingleImgFile,
          itemDioceseSingleLabelName);
    }
    // Turns the int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
