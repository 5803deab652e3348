/*
 * Exposes the ten child views of the fragment_detail_media layout under a ConstraintLayout root:
 * two FrameLayout containers, two divider Views, two ImageViews and four TextViews. inflate
 * creates the tree and hands it to bind, the only caller of the private constructor. bind searches
 * the ids in a fixed order and stops at the first one missing. Either every field is set, or a
 * NullPointerException naming that id is thrown.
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

public final class FragmentDetailMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentDetailMediaContainerGradient;

  @NonNull
  public final FrameLayout fragmentDetailMediaContainerPlay;

  /**
   * The dividers are typed as plain View, so any view class at these ids satisfies the binding,
   * unlike the typed fields around them.
   */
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
   * Called only from bind after every lookup succeeds, which is what backs the NonNull marks on
   * all ten fields.
   */
  private FragmentDetailMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentDetailMediaContainerGradient,
      @NonNull FrameLayout fragmentDetailMediaContainerPlay,
      @NonNull View fragmentDetailMediaDividerAuthor,
      @NonNull View fragmentDetailMediaDividerFooter,
      @NonNull ImageView fragmentDetailMediaImgContent,
      @NonNull ImageView fragmentDetailMediaImgType,
      @NonNull TextView fragmentDetailMediaLabelAuthor,
      @NonNull TextView fragmentDetailMediaLabelFooter,
      @NonNull TextView fragmentDetailMediaLabelSource,
      @NonNull TextView fragmentDetailMediaLabelTitle) {
    this.rootView = rootView;
    this.fragmentDetailMediaContainerGradient = fragmentDetailMediaContainerGradient;
    this.fragmentDetailMediaContainerPlay = fragmentDetailMediaContainerPlay;
    this.fragmentDetailMediaDividerAuthor = fragmentDetailMediaDividerAuthor;
    this.fragmentDetailMediaDividerFooter = fragmentDetailMediaDividerFooter;
    this.fragmentDetailMediaImgContent = fragmentDetailMediaImgContent;
    this.fragmentDetailMediaImgType = fragmentDetailMediaImgType;
    this.fragmentDetailMediaLabelAuthor = fragmentDetailMediaLabelAuthor;
    this.fragmentDetailMediaLabelFooter = fragmentDetailMediaLabelFooter;
    this.fragmentDetailMediaLabelSource = fragmentDetailMediaLabelSource;
    this.fragmentDetailMediaLabelTitle = fragmentDetailMediaLabelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout parameters. The
    // view is only added below, and that step assumes parent is non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_detail_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailMediaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ten lookups follow, each overwriting id before it searches, and the block exits early on the
    // first null. Example: if the views up to img__type resolve but label__author does not, id
    // still holds fragment_detail_media__label__author and the message names it. The remaining
    // labels are never searched.
    missingId: {
      id = R.id.fragment_detail_media__container__gradient;
      FrameLayout fragmentDetailMediaContainerGradient = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailMediaContainerGradient == null) {
        break missingId;
      }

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
      // findChildViewById returns its result as the declared type, so a view at this id that is
      // not an ImageView raises ClassCastException here instead of the missing-id error.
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

      // The root is cast to ConstraintLayout, so bind only accepts a tree whose top view is of
      // that type.
      return new FragmentDetailMediaBinding((ConstraintLayout) rootView,
          fragmentDetailMediaContainerGradient, fragmentDetailMediaContainerPlay,
          fragmentDetailMediaDividerAuthor, fragmentDetailMediaDividerFooter,
          fragmentDetailMediaImgContent, fragmentDetailMediaImgType, fragmentDetailMediaLabelAuthor,
          fragmentDetailMediaLabelFooter, fragmentDetailMediaLabelSource,
          fragmentDetailMediaLabelTitle);
    }
    // Reached only via a break. getResourceName turns the numeric id into its package:type/entry
    // name, so the message reads as a layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
