/*
 * Gives typed access to the item_menu_social layout's icon image and title text under a
 * ConstraintLayout root. The inflate overloads inflate the layout and pass it to bind, which can
 * also wrap a root inflated elsewhere. bind returns an instance only when both children are found
 * and otherwise throws a NullPointerException naming the missing ID.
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

public final class ItemMenuSocialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemMenuSocialImgIcon;

  @NonNull
  public final TextView itemMenuSocialLabelTitle;

  private ItemMenuSocialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemMenuSocialImgIcon, @NonNull TextView itemMenuSocialLabelTitle) {
    this.rootView = rootView;
    this.itemMenuSocialImgIcon = itemMenuSocialImgIcon;
    this.itemMenuSocialLabelTitle = itemMenuSocialLabelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; addView below does it when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_menu_social, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuSocialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The icon is checked first, so when both children are missing the message names
    // item_menu_social__img__icon and the title is never looked up.
    missingId: {
      id = R.id.item_menu_social__img__icon;
      ImageView itemMenuSocialImgIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemMenuSocialImgIcon == null) {
        break missingId;
      }

      id = R.id.item_menu_social__label__title;
      TextView itemMenuSocialLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemMenuSocialLabelTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemMenuSocialBinding((ConstraintLayout) rootView, itemMenuSocialImgIcon,
          itemMenuSocialLabelTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
