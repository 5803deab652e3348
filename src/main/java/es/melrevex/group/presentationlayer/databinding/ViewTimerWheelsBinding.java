/*
 * Binds the view_timer_wheels layout: a ConstraintLayout root holding a minutes WheelPicker, a
 * seconds WheelPicker and a Guideline. inflate() builds the view tree and hands its root to
 * bind(). bind() looks up each child by id and fails with a message naming the first id it cannot
 * find. The root is exposed twice, as getRoot() and as fragmentTimerContainerRv.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.carrion.wheelpicker.WheelPicker;

import es.melrevex.group.presentationlayer.R;

public final class ViewTimerWheelsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout fragmentTimerContainerRv;

  public final WheelPicker fragmentTimerRvMinutes;

  public final WheelPicker fragmentTimerRvSeconds;

  public final Guideline viewTimerWheelsGuideMid;

  private ViewTimerWheelsBinding(ConstraintLayout rootView,
      ConstraintLayout fragmentTimerContainerRv, WheelPicker fragmentTimerRvMinutes,
      WheelPicker fragmentTimerRvSeconds, Guideline viewTimerWheelsGuideMid) {
    this.rootView = rootView;
    this.fragmentTimerContainerRv = fragmentTimerContainerRv;
    this.fragmentTimerRvMinutes = fragmentTimerRvMinutes;
    this.fragmentTimerRvSeconds = fragmentTimerRvSeconds;
    this.viewTimerWheelsGuideMid = viewTimerWheelsGuideMid;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewTimerWheelsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewTimerWheelsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached and added afterwards, so bind() receives the inflated root
    // rather than parent. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_timer_wheels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewTimerWheelsBinding bind(View rootView) {
    // Each missing child leaves its id in "id" for the error message below.
    int id;
    // The labeled block lets every failed lookup jump past the return straight to the error path.
    // On success the return leaves the method, so the code after the block runs only when a child
    // is missing.
    missingId: {
      // This is an unchecked cast of the root itself, not a lookup, so a root of another type
      // throws ClassCastException before any child is searched.
      ConstraintLayout fragmentTimerContainerRv = (ConstraintLayout) rootView;
      id = R.id.fragment_timer__rv__minutes;
      WheelPicker fragmentTimerRvMinutes = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTimerRvMinutes == null) {
        break missingId;
      }
      id = R.id.fragment_timer__rv__seconds;
      WheelPicker fragmentTimerRvSeconds = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTimerRvSeconds == null) {
        break missingId;
      }
      id = R.id.view_timer_wheels__guide__mid;
      Guideline viewTimerWheelsGuideMid = ViewBindings.findChildViewById(rootView, id);
      if (viewTimerWheelsGuideMid == null) {
        break missingId;
      }
      return new ViewTimerWheelsBinding((ConstraintLayout) rootView, fragmentTimerContainerRv,
          fragmentTimerRvMinutes, fragmentTimerRvSeconds, viewTimerWheelsGuideMid);
    }
    // getResourceName turns the saved int id back into its resource name. For example, if only the
    // seconds picker is absent, id still holds R.id.fragment_timer__rv__seconds when the break
    // happens, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
