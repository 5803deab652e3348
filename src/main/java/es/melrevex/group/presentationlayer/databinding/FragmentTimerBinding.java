/*
 * Connects the fragment_timer layout to typed view references. inflate builds the tree from
 * R.layout.fragment_timer and passes its root to bind. bind finds eight descendant views by ID and
 * hands them, with the root, to the private constructor. Callers then use the final public fields
 * for the views and getRoot for the root. bind can also be called on a tree inflated elsewhere if
 * its root is a ConstraintLayout, and it throws a NullPointerException naming the first ID it
 * cannot find.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

public final class FragmentTimerBinding implements ViewBinding {
  /**
   * This is the object getRoot returns, and every other field holds a view found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button fragmentTimerBtnStartTimer;

  @NonNull
  public final ConstraintLayout fragmentTimerContainerTimeLeft;

  @NonNull
  public final FrameLayout fragmentTimerContainerTimerViews;

  @NonNull
  public final Guideline fragmentTimerGuideMid;

  @NonNull
  public final ImageView fragmentTimerImgDialogClose;

  @NonNull
  public final TextView fragmentTimerLabelMinutes;

  @NonNull
  public final TextView fragmentTimerLabelSeconds;

  @NonNull
  public final TextView fragmentTimerLabelTitle;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no field of a
   * built binding is null.
   */
  private FragmentTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button fragmentTimerBtnStartTimer,
      @NonNull ConstraintLayout fragmentTimerContainerTimeLeft,
      @NonNull FrameLayout fragmentTimerContainerTimerViews,
      @NonNull Guideline fragmentTimerGuideMid, @NonNull ImageView fragmentTimerImgDialogClose,
      @NonNull TextView fragmentTimerLabelMinutes, @NonNull TextView fragmentTimerLabelSeconds,
      @NonNull TextView fragmentTimerLabelTitle) {
    this.rootView = rootView;
    this.fragmentTimerBtnStartTimer = fragmentTimerBtnStartTimer;
    this.fragmentTimerContainerTimeLeft = fragmentTimerContainerTimeLeft;
    this.fragmentTimerContainerTimerViews = fragmentTimerContainerTimerViews;
    this.fragmentTimerGuideMid = fragmentTimerGuideMid;
    this.fragmentTimerImgDialogClose = fragmentTimerImgDialogClose;
    this.fragmentTimerLabelMinutes = fragmentTimerLabelMinutes;
    this.fragmentTimerLabelSeconds = fragmentTimerLabelSeconds;
    this.fragmentTimerLabelTitle = fragmentTimerLabelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root rather than the
    // parent. Here parent serves only to give the root its layout parameters, and attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.fragment_timer, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimerBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned just before each lookup, so when a lookup returns null, break leaves this
    // labeled block with id still naming the view that was not found.
    missingId: {
      id = R.id.fragment_timer__btn__start_timer;
      Button fragmentTimerBtnStartTimer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTimerBtnStartTimer == null) {
        break missingId;
      }

      id = R.id.fragment_timer__container__time_left;
      ConstraintLayout fragmentTimerContainerTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTimerContainerTimeLeft == null) {
        break missingId;
      }

      id = R.id.fragment_timer__container__timer_views;
      FrameLayout fragmentTimerContainerTimerViews = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTimerContainerTimerViews == null) {
        break missingId;
      }

      id = R.id.fragment_timer__guide__mid;
      Guideline fragmentTimerGuideMid = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTimerGuideMid == null) {
        break missingId;
      }

      id = R.id.fragment_timer__img__dialog_close;
      ImageView fragmentTimerImgDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTimerImgDialogClose == null) {
        break missingId;
      }

      id = R.id.fragment_timer__label__minutes;
      TextView fragmentTimerLabelMinutes = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTimerLabelMinutes == null) {
        break missingId;
      }

      id = R.id.fragment_timer__label__seconds;
      TextView fragmentTimerLabelSeconds = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTimerLabelSeconds == null) {
        break missingId;
      }

      id = R.id.fragment_timer__label__title;
      TextView fragmentTimerLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTimerLabelTitle == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a missing child is reported
      // before a wrong root type could raise ClassCastException.
      return new FragmentTimerBinding((ConstraintLayout) rootView, fragmentTimerBtnStartTimer,
          fragmentTimerContainerTimeLeft, fragmentTimerContainerTimerViews, fragmentTimerGuideMid,
          fragmentTimerImgDialogClose, fragmentTimerLabelMinutes, fragmentTimerLabelSeconds,
          fragmentTimerLabelTitle);
    }
    // getResourceName gives the full resource name. For example, a tree without the minutes label
    // fails with a message ending in id/fragment_timer__label__minutes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
