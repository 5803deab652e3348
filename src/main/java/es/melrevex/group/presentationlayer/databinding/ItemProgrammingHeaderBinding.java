/*
 * Wraps the programming header layout. It carries the same set of row views as
 * ItemProgrammingBinding, but under a LinearLayout root. The item container is found as a child
 * rather than reused from the root, and the divider is resolved by its own header-specific id.
 * bind checks all thirteen children in field order and throws, naming the first one absent. Both
 * inflate overloads end in bind.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

public final class ItemProgrammingHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a looked-up child, unlike in ItemProgrammingBinding, so here it is a different object
   * from getRoot().
   */
  @NonNull
  public final ConstraintLayout itemProgrammingContainerItem;

  @NonNull
  public final LinearLayout itemProgrammingContainerLive;

  @NonNull
  public final FrameLayout itemProgrammingContainerPlay;

  /**
   * This divider is resolved from item_programming_header__divider__time, not from the id the
   * plain row binding uses.
   */
  @NonNull
  public final View itemProgrammingHeaderDividerTime;

  @NonNull
  public final ImageView itemProgrammingImgAuthor;

  @NonNull
  public final FrameLayout itemProgrammingImgBackground;

  @NonNull
  public final FrameLayout itemProgrammingImgBorder;

  @NonNull
  public final ImageView itemProgrammingImgPlay;

  @NonNull
  public final TextView itemProgrammingLabelInfo;

  @NonNull
  public final TextView itemProgrammingLabelStarttime;

  @NonNull
  public final TextView itemProgrammingLabelSubtitle;

  @NonNull
  public final TextView itemProgrammingLabelTitle;

  @NonNull
  public final ProgressBar itemProgrammingPbPlay;

  /**
   * The constructor is private, so instances exist only after bind has confirmed all thirteen
   * children.
   */
  private ItemProgrammingHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout itemProgrammingContainerItem,
      @NonNull LinearLayout itemProgrammingContainerLive,
      @NonNull FrameLayout itemProgrammingContainerPlay, @NonNull View itemProgrammingHeaderDividerTime,
      @NonNull ImageView itemProgrammingImgAuthor,
      @NonNull FrameLayout itemProgrammingImgBackground,
      @NonNull FrameLayout itemProgrammingImgBorder, @NonNull ImageView itemProgrammingImgPlay,
      @NonNull TextView itemProgrammingLabelInfo, @NonNull TextView itemProgrammingLabelStarttime,
      @NonNull TextView itemProgrammingLabelSubtitle, @NonNull TextView itemProgrammingLabelTitle,
      @NonNull ProgressBar itemProgrammingPbPlay) {
    this.rootView = rootView;
    this.itemProgrammingContainerItem = itemProgrammingContainerItem;
    this.itemProgrammingContainerLive = itemProgrammingContainerLive;
    this.itemProgrammingContainerPlay = itemProgrammingContainerPlay;
    this.itemProgrammingHeaderDividerTime = itemProgrammingHeaderDividerTime;
    this.itemProgrammingImgAuthor = itemProgrammingImgAuthor;
    this.itemProgrammingImgBackground = itemProgrammingImgBackground;
    this.itemProgrammingImgBorder = itemProgrammingImgBorder;
    this.itemProgrammingImgPlay = itemProgrammingImgPlay;
    this.itemProgrammingLabelInfo = itemProgrammingLabelInfo;
    this.itemProgrammingLabelStarttime = itemProgrammingLabelStarttime;
    this.itemProgrammingLabelSubtitle = itemProgrammingLabelSubtitle;
    this.itemProgrammingLabelTitle = itemProgrammingLabelTitle;
    this.itemProgrammingPbPlay = itemProgrammingPbPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgrammingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgrammingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is a separate step, and attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_programming_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgrammingHeaderBinding bind(@NonNull View rootView) {
    // id tracks the resource under check, so an early exit leaves it naming the first missing
    // view.
    int id;
    missingId: {
      // The nested item container is checked first. A layout without it fails here, naming
      // item_programming__container__item, before any inner view is tried.
      id = R.id.item_programming__container__item;
      ConstraintLayout itemProgrammingContainerItem = ViewBindings.findChildViewById(rootView, id);
      if (itemProgrammingContainerItem == null) {
        break missingId;
      }

      id = R.id.item_programming__container__live;
      LinearLayout itemProgrammingContainerLive = ViewBindings.findChildViewById(rootView, id);
      if (itemProgrammingContainerLive == null) {
        break missingId;
      }

      id = R.id.item_programming__container__play;
      FrameLayout itemProgrammingContainerPlay = ViewBindings.findChildViewById(rootView, id);
      if (itemProgrammingContainerPlay == null) {
        break missingId;
      }

      // This lookup requires the header-specific divider id; a layout that has only the plain
      // row's divider id fails at this step.
      id = R.id.item_programming_header__divider__time;
      View itemProgrammingHeaderDividerTime = ViewBindings.findChildViewById(rootView, id);
      if (itemProgrammingHeaderDividerTime == null) {
        break missingId;
      }

      id = R.id.item_programming__img__author;
      ImageView itemProgrammingImgAuthor = ViewBindings.findChildViewById(rootView, id);
      if (itemProgrammingImgAuthor == null) {
        break missingId;
      }

      id = R.id.item_programming__img__background;
      FrameLayout itemProgrammingImgBackground = ViewBindings.findChildViewById(rootView, id);
      if (itemProgrammingImgBackground == null) {
        break missingId;
      }

      id = R.id.item_programming__img__border;
      FrameLayout itemProgrammingImgBorder = ViewBindings.findChildViewById(rootView, id);
      if (itemProgrammingImgBorder == null) {
        break missingId;
      }

      id = R.id.item_programming__img__play;
      ImageView itemProgrammingImgPlay = ViewBindings.findChildViewById(rootView, id);
      if (itemProgrammingImgPlay == null) {
        break missingId;
      }

      id = R.id.item_programming__label__info;
      TextView itemProgrammingLabelInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemProgrammingLabelInfo == null) {
        break missingId;
      }

      id = R.id.item_programming__label__starttime;
      TextView itemProgrammingLabelStarttime = ViewBindings.findChildViewById(rootView, id);
      if (itemProgrammingLabelStarttime == null) {
        break missingId;
      }

      id = R.id.item_programming__label__subtitle;
      TextView itemProgrammingLabelSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemProgrammingLabelSubtitle == null) {
        break missingId;
      }

      id = R.id.item_programming__label__title;
      TextView itemProgrammingLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemProgrammingLabelTitle == null) {
        break missingId;
      }

      id = R.id.item_programming__pb__play;
      ProgressBar itemProgrammingPbPlay = ViewBindings.findChildViewById(rootView, id);
      if (itemProgrammingPbPlay == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The root must be a LinearLayout, or the
      // cast throws ClassCastException.
      return new ItemProgrammingHeaderBinding((LinearLayout) rootView,
          itemProgrammingContainerItem, itemProgrammingContainerLive,
          itemProgrammingContainerPlay, itemProgrammingHeaderDividerTime,
          itemProgrammingImgAuthor, itemProgrammingImgBackground, itemProgrammingImgBorder,
          itemProgrammingImgPlay, itemProgrammingLabelInfo, itemProgrammingLabelStarttime,
          itemProgrammingLabelSubtitle, itemProgrammingLabelTitle, itemProgrammingPbPlay);
    }
    // The exception message carries the full package:id/name form of the missing view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
