/*
 * Gives typed access to the two children of the item_detail_news_list layout, an image and a title
 * label. inflate builds the view tree and hands its root to bind. bind looks up both ids and
 * either returns a filled binding or throws naming the missing id.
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

public final class ItemDetailNewsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemDetailNewsListImgMedia;

  @NonNull
  public final TextView itemDetailNewsListLabelTitle;

  /**
   * Reached only through bind, after both children were found, so neither field is ever null.
   */
  private ItemDetailNewsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemDetailNewsListImgMedia,
      @NonNull TextView itemDetailNewsListLabelTitle) {
    this.rootView = rootView;
    this.itemDetailNewsListImgMedia = itemDetailNewsListImgMedia;
    this.itemDetailNewsListLabelTitle = itemDetailNewsListLabelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout parameters and attaches separately, so the returned root is
    // the layout's own ConstraintLayout that bind expects. parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_detail_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailNewsListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The image is checked first, so if both views are missing the reported id is the image's.
      id = R.id.item_detail_news_list__img__media;
      ImageView itemDetailNewsListImgMedia = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailNewsListImgMedia == null) {
        break missingId;
      }

      id = R.id.item_detail_news_list__label__title;
      TextView itemDetailNewsListLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailNewsListLabelTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemDetailNewsListBinding((ConstraintLayout) rootView, itemDetailNewsListImgMedia,
          itemDetailNewsListLabelTitle);
    }
    // Reports the missing id as a readable resource name, for example one ending in
    // ":id/item_detail_news_list__label__title" when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
