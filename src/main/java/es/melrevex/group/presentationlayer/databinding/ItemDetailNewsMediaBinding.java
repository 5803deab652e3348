/*
 * Inflates or wraps the item_detail_news_media layout and exposes its ten named child views as
 * final fields, so callers reach them without repeated lookups. Both inflate overloads lead to
 * bind, which checks each required view in a fixed order. It builds the instance only when all of
 * them are found, and otherwise throws naming the first absent id. The instance holds no state
 * beyond these references, and getRoot returns the ConstraintLayout that was passed to bind.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

public final class ItemDetailNewsMediaBinding implements ViewBinding {
  /**
   * Root of the layout, typed as ConstraintLayout because bind casts the view it receives to that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to fragment_detail_media__container__play; like every public view field here, it is set
   * once in the constructor and cannot be reassigned.
   */
  @NonNull
  public final FrameLayout fragmentDetailMediaContainerPlay;

  @NonNull
  public final View fragmentDetailMediaDividerAuthor;

  @NonNull
  public final View fragmentDetailMediaDividerFooter;

  @NonNull
  public final ImageView fragmentDetailMediaImgContent;

  @NonNull
  public final ImageView fragmentDetailMediaImgType;

  @NonNull
  public final TextView fragmentDetailMediaLabelAuthor;

  @NonNull
  public final TextView fragmentDetailMediaLabelFooter;

  @NonNull
  public final TextView fragmentDetailMediaLabelSource;

  @NonNull
  public final TextView fragmentDetailMediaLabelTitle;

  /**
   * Its id prefix differs from its siblings: bind looks it up under fragment_detail__view__img
   * rather than a fragment_detail_media__ id.
   */
  @NonNull
  public final View fragmentDetailViewImg;

  /**
   * Private, so instances come only from bind, which passes only views it has already checked for
   * null.
   */
  private ItemDetailNewsMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentDetailMediaContainerPlay,
      @NonNull View fragmentDetailMediaDividerAuthor, @NonNull View fragmentDetailMediaDividerFooter,
      @NonNull ImageView fragmentDetailMediaImgContent, @NonNull ImageView fragmentDetailMediaImgType,
      @NonNull TextView fragmentDetailMediaLabelAuthor,
      @NonNull TextView fragmentDetailMediaLabelFooter,
      @NonNull TextView fragmentDetailMediaLabelSource, @NonNull TextView fragmentDetailMediaLabelTitle,
      @NonNull View fragmentDetailViewImg) {
    this.rootView = rootView;
    this.fragmentDetailMediaContainerPlay = fragmentDetailMediaContainerPlay;
    this.fragmentDetailMediaDividerAuthor = fragmentDetailMediaDividerAuthor;
    this.fragmentDetailMediaDividerFooter = fragmentDetailMediaDividerFooter;
    this.fragmentDetailMediaImgContent = fragmentDetailMediaImgContent;
    this.fragmentDetailMediaImgType = fragmentDetailMediaImgType;
    this.fragmentDetailMediaLabelAuthor = fragmentDetailMediaLabelAuthor;
    this.fragmentDetailMediaLabelFooter = fragmentDetailMediaLabelFooter;
    this.fragmentDetailMediaLabelSource = fragmentDetailMediaLabelSource;
    this.fragmentDetailMediaLabelTitle = fragmentDetailMediaLabelTitle;
    this.fragmentDetailViewImg = fragmentDetailViewImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailNewsMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against a
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailNewsMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given. The parent only supplies
    // layout params, and attaching is done separately below, so bind gets the same root either
    // way. parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.item_detail_news_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailNewsMediaBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it still names the view that was not
    // found.
    int id;
    // Labeled block: any failed lookup breaks out to the error path below and skips construction.
    missingId: {
      id = R.id.fragment_detail_media__container__play;
      FrameLayout fragmentDetailMediaContainerPlay = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailMediaContainerPlay == null) {
        break missingId;
      }

      id = R.id.fragment_detail_media__divider__author;
      View fragmentDetailMediaDividerAuthor = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailMediaDividerAuthor == null) {
        break missingId;
      }

      id = R.id.fragment_detail_media__divider__footer;
      View fragmentDetailMediaDividerFooter = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailMediaDividerFooter == null) {
        break missingId;
      }

      id = R.id.fragment_detail_media__img__content;
      ImageView fragmentDetailMediaImgContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailMediaImgContent == null) {
        break missingId;
      }

      id = R.id.fragment_detail_media__img__type;
      ImageView fragmentDetailMediaImgType = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailMediaImgType == null) {
        break missingId;
      }

      id = R.id.fragment_detail_media__label__author;
      TextView fragmentDetailMediaLabelAuthor = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailMediaLabelAuthor == null) {
        break missingId;
      }

      id = R.id.fragment_detail_media__label__footer;
      TextView fragmentDetailMediaLabelFooter = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailMediaLabelFooter == null) {
        break missingId;
      }

      id = R.id.fragment_detail_media__label__source;
      TextView fragmentDetailMediaLabelSource = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailMediaLabelSource == null) {
        break missingId;
      }

      id = R.id.fragment_detail_media__label__title;
      TextView fragmentDetailMediaLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailMediaLabelTitle == null) {
        break missingId;
      }

      id = R.id.fragment_detail__view__img;
      View fragmentDetailViewImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailViewImg == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ItemDetailNewsMediaBinding((ConstraintLayout) rootView,
          fragmentDetailMediaContainerPlay, fragmentDetailMediaDividerAuthor,
          fragmentDetailMediaDividerFooter, fragmentDetailMediaImgContent, fragmentDetailMediaImgType,
          fragmentDetailMediaLabelAuthor, fragmentDetailMediaLabelFooter,
          fragmentDetailMediaLabelSource, fragmentDetailMediaLabelTitle, fragmentDetailViewImg);
    }
    // Example: if the container and both dividers exist but fragment_detail_media__img__content
    // does not, id holds that id here, and the message ends with its full resource name in the
    // form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
