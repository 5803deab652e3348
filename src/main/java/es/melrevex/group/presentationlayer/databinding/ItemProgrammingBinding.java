/*
 * Wraps the programming row layout. The ConstraintLayout root doubles as the item container, and
 * twelve more children are resolved under it: live and play containers, a time divider, image and
 * frame views, four text labels and a progress bar. Both inflate overloads end in bind, which
 * checks each child in a fixed order and throws on the first one missing. The binding is built
 * only after all twelve are found, so every public field is non-null. Callers get back view
 * references only; filling them is up to the caller.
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

public final class ItemProgrammingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root view itself, not a looked-up child, so it is the same instance getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout itemProgrammingContainerItem;

  @NonNull
  public final LinearLayout itemProgrammingContainerLive;

  @NonNull
  public final FrameLayout itemProgrammingContainerPlay;

  /**
   * This field is typed as a plain View, so any widget carrying this id satisfies the lookup.
   */
  @NonNull
  public final View itemProgrammingDividerTime;

  @NonNull
  public final ImageView itemProgrammingImgAuthor;

  /**
   * This field and the border field are FrameLayouts, so only container operations, not ImageView
   * ones, are available on them.
   */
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

  /**
   * The progress bar is a separate view from the play image; both sit in the layout at the same
   * time, and the caller decides which is visible.
   */
  @NonNull
  public final ProgressBar itemProgrammingPbPlay;

  /**
   * The constructor is private, so instances come only from bind, after every argument has passed
   * its null check.
   */
  private ItemProgrammingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemProgrammingContainerItem,
      @NonNull LinearLayout itemProgrammingContainerLive,
      @NonNull FrameLayout itemProgrammingContainerPlay, @NonNull View itemProgrammingDividerTime,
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
    this.itemProgrammingDividerTime = itemProgrammingDividerTime;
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgrammingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgrammingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachment off yields correct layout params without adding
    // the view. Attaching after that needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.item_programming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgrammingBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when the block exits early it still identifies the
    // child that was not found.
    int id;
    missingId: {
      // The root cast comes first: a root that is not a ConstraintLayout throws ClassCastException
      // before any child is checked.
      ConstraintLayout itemProgrammingContainerItem = (ConstraintLayout) rootView;

      // The remaining lookups follow field order. For example, if both the divider and the title
      // label are missing, the message names item_programming__divider__time because it is checked
      // earlier.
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

      id = R.id.item_programming__divider__time;
      View itemProgrammingDividerTime = ViewBindings.findChildViewById(rootView, id);
      if (itemProgrammingDividerTime == null) {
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

      // Reached only when all twelve lookups succeed; the root is passed twice, once as the
      // binding root and once as the item container.
      return new ItemProgrammingBinding((ConstraintLayout) rootView, itemProgrammingContainerItem,
          itemProgrammingContainerLive, itemProgrammingContainerPlay, itemProgrammingDividerTime,
          itemProgrammingImgAuthor, itemProgrammingImgBackground, itemProgrammingImgBorder,
          itemProgrammingImgPlay, itemProgrammingLabelInfo, itemProgrammingLabelStarttime,
          itemProgrammingLabelSubtitle, itemProgrammingLabelTitle, itemProgrammingPbPlay);
    }
    // getResourceName turns the failing id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
