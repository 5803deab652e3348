/*
 * Wraps an inflated item_news_categories layout, a ConstraintLayout holding an image and a title
 * label. Both inflate overloads call bind. bind finds the two children by their item_home ids and
 * passes them to the private constructor, or throws a NullPointerException naming whichever id was
 * not found first.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

public final class ItemNewsCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemHomeImg;

  @NonNull
  public final AppCompatTextView itemHomeLabelTitle;

  private ItemNewsCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemHomeImg, @NonNull AppCompatTextView itemHomeLabelTitle) {
    this.rootView = rootView;
    this.itemHomeImg = itemHomeImg;
    this.itemHomeLabelTitle = itemHomeLabelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView attaches the root at most once; a null parent
    // with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.item_news_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsCategoriesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a failed lookup can be reported by name.
    int id;
    // The image is checked before the title, so a layout missing both reports item_home__img.
    missingId: {
      id = R.id.item_home__img;
      ImageView itemHomeImg = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeImg == null) {
        break missingId;
      }

      id = R.id.item_home__label__title;
      AppCompatTextView itemHomeLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeLabelTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // both children were found.
      return new ItemNewsCategoriesBinding((ConstraintLayout) rootView, itemHomeImg,
          itemHomeLabelTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
