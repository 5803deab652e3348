/*
 * Wraps an inflated item_news_3 layout with a ConstraintLayout root, holding references to its
 * main image, type image, heading label and title label. The inflate overloads call bind. bind
 * looks each child up by its item_home id, the same ids used by the other news item bindings, and
 * builds the instance through the private constructor. If a lookup fails, it throws a
 * NullPointerException whose message names the first id that failed.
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

public final class ItemNews3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemHomeImg;

  @NonNull
  public final ImageView itemHomeImgType;

  @NonNull
  public final AppCompatTextView itemHomeLabelHeading;

  @NonNull
  public final AppCompatTextView itemHomeLabelTitle;

  private ItemNews3Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemHomeImg,
      @NonNull ImageView itemHomeImgType, @NonNull AppCompatTextView itemHomeLabelHeading,
      @NonNull AppCompatTextView itemHomeLabelTitle) {
    this.rootView = rootView;
    this.itemHomeImg = itemHomeImg;
    this.itemHomeImgType = itemHomeImgType;
    this.itemHomeLabelHeading = itemHomeLabelHeading;
    this.itemHomeLabelTitle = itemHomeLabelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNews3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNews3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent but is attached only by the addView below, which
    // throws NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_news_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNews3Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a failed lookup can be reported by name.
    int id;
    // Each null result breaks out immediately, so later ids are never checked. For example, a
    // layout lacking both the heading and the title reports only item_home__label__heading.
    missingId: {
      id = R.id.item_home__img;
      ImageView itemHomeImg = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeImg == null) {
        break missingId;
      }

      id = R.id.item_home__img__type;
      ImageView itemHomeImgType = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeImgType == null) {
        break missingId;
      }

      id = R.id.item_home__label__heading;
      AppCompatTextView itemHomeLabelHeading = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeLabelHeading == null) {
        break missingId;
      }

      id = R.id.item_home__label__title;
      // A view of another type under this id fails with ClassCastException at this assignment
      // rather than with the missing-view message.
      AppCompatTextView itemHomeLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeLabelTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemNews3Binding((ConstraintLayout) rootView, itemHomeImg, itemHomeImgType,
          itemHomeLabelHeading, itemHomeLabelTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
