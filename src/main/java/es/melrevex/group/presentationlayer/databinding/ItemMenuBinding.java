/*
 * Binds the item_menu layout's icon, title, more image and divider to typed fields, alongside two
 * references to its ConstraintLayout root. The inflate overloads inflate that layout and pass it
 * to bind, which also works on a root inflated elsewhere. bind looks up the four children by ID
 * and throws a NullPointerException naming the first missing one. Only after all four are found is
 * the root cast and stored as miniPlayerContainerRoot.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

public final class ItemMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemMenuImgIcon;

  @NonNull
  public final ImageView itemMenuImgMore;

  @NonNull
  public final AppCompatTextView itemMenuLabelTitle;

  /**
   * Typed as a plain View, so bind accepts any view class under that ID.
   */
  @NonNull
  public final View itemMenuViewDividerMore;

  /**
   * Same object as rootView and the value of getRoot, not a separate child.
   */
  @NonNull
  public final ConstraintLayout miniPlayerContainerRoot;

  private ItemMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemMenuImgIcon, @NonNull ImageView itemMenuImgMore,
      @NonNull AppCompatTextView itemMenuLabelTitle, @NonNull View itemMenuViewDividerMore,
      @NonNull ConstraintLayout miniPlayerContainerRoot) {
    this.rootView = rootView;
    this.itemMenuImgIcon = itemMenuImgIcon;
    this.itemMenuImgMore = itemMenuImgMore;
    this.itemMenuLabelTitle = itemMenuLabelTitle;
    this.itemMenuViewDividerMore = itemMenuViewDividerMore;
    this.miniPlayerContainerRoot = miniPlayerContainerRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so parent only lends layout parameters. A true
    // attachToParent with a null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the view being looked up, so a break reports it. A missing more image, for
    // instance, skips the title and divider lookups, and the message names item_menu__img__more.
    missingId: {
      id = R.id.item_menu__img__icon;
      AppCompatImageView itemMenuImgIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemMenuImgIcon == null) {
        break missingId;
      }

      id = R.id.item_menu__img__more;
      ImageView itemMenuImgMore = ViewBindings.findChildViewById(rootView, id);
      if (itemMenuImgMore == null) {
        break missingId;
      }

      id = R.id.item_menu__label__title;
      AppCompatTextView itemMenuLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemMenuLabelTitle == null) {
        break missingId;
      }

      id = R.id.item_menu__view__divider_more;
      View itemMenuViewDividerMore = ViewBindings.findChildViewById(rootView, id);
      if (itemMenuViewDividerMore == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only once every child has been found.
      ConstraintLayout miniPlayerContainerRoot = (ConstraintLayout) rootView;

      return new ItemMenuBinding((ConstraintLayout) rootView, itemMenuImgIcon, itemMenuImgMore,
          itemMenuLabelTitle, itemMenuViewDividerMore, miniPlayerContainerRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
