/*
 * Wraps the item_detail_news_opinion layout, whose root is a ConstraintLayout, and exposes its
 * three child views, an image and two text views, as final fields. inflate creates the view tree
 * and passes its root to bind. bind looks up the three ids in order and either constructs the
 * binding or throws naming the first missing id.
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

public final class ItemDetailNewsOpinionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemDetailNewsOpinionImgAuthor;

  @NonNull
  public final TextView itemDetailNewsOpinionLabelAuthor;

  @NonNull
  public final TextView itemDetailNewsOpinionLabelContent;

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private ItemDetailNewsOpinionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemDetailNewsOpinionImgAuthor,
      @NonNull TextView itemDetailNewsOpinionLabelAuthor,
      @NonNull TextView itemDetailNewsOpinionLabelContent) {
    this.rootView = rootView;
    this.itemDetailNewsOpinionImgAuthor = itemDetailNewsOpinionImgAuthor;
    this.itemDetailNewsOpinionLabelAuthor = itemDetailNewsOpinionLabelAuthor;
    this.itemDetailNewsOpinionLabelContent = itemDetailNewsOpinionLabelContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailNewsOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the returned root is not yet in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailNewsOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind always receives the layout's own root. When
    // attachToParent is true, the root is added to parent afterwards, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_detail_news_opinion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailNewsOpinionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a null result breaks to the error path with id still
    // naming the missing view.
    missingId: {
      id = R.id.item_detail_news_opinion__img__author;
      ImageView itemDetailNewsOpinionImgAuthor = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailNewsOpinionImgAuthor == null) {
        break missingId;
      }

      id = R.id.item_detail_news_opinion__label__author;
      TextView itemDetailNewsOpinionLabelAuthor = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailNewsOpinionLabelAuthor == null) {
        break missingId;
      }

      id = R.id.item_detail_news_opinion__label__content;
      TextView itemDetailNewsOpinionLabelContent = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailNewsOpinionLabelContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException for any root type other than ConstraintLayout.
      return new ItemDetailNewsOpinionBinding((ConstraintLayout) rootView,
          itemDetailNewsOpinionImgAuthor, itemDetailNewsOpinionLabelAuthor,
          itemDetailNewsOpinionLabelContent);
    }
    // Example: if only item_detail_news_opinion__label__content is absent, the first two lookups
    // pass and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
