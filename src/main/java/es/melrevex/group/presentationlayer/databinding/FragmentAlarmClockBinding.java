/*
 * Collects the views of the fragment_alarm_clock layout into final fields: the hour, minutes and
 * separator labels, the edit and wake-up labels, a status switch, a progress bar, a separator view
 * and a container. inflate builds the layout and passes its root to bind. bind first casts the
 * root, then resolves nine children by id in a fixed order, and builds the binding only if none is
 * missing. The content field and the private root hold the same ConstraintLayout object.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

public final class FragmentAlarmClockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same instance as rootView, because bind passes the cast root for both parameters.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LinearLayout fragmentAlarmContainer;

  @NonNull
  public final AppCompatTextView fragmentAlarmLabelEdit;

  @NonNull
  public final AppCompatTextView fragmentAlarmLabelHour;

  @NonNull
  public final AppCompatTextView fragmentAlarmLabelMinutes;

  @NonNull
  public final AppCompatTextView fragmentAlarmLabelSeparator;

  @NonNull
  public final AppCompatTextView fragmentAlarmLabelWakeUp;

  @NonNull
  public final ProgressBar fragmentAlarmPbLoading;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View fragmentAlarmSeparator;

  /**
   * The framework android.widget.Switch, not an AppCompat variant like the text fields.
   */
  @NonNull
  public final Switch fragmentAlarmSwitchStatus;

  private FragmentAlarmClockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull LinearLayout fragmentAlarmContainer,
      @NonNull AppCompatTextView fragmentAlarmLabelEdit,
      @NonNull AppCompatTextView fragmentAlarmLabelHour,
      @NonNull AppCompatTextView fragmentAlarmLabelMinutes,
      @NonNull AppCompatTextView fragmentAlarmLabelSeparator,
      @NonNull AppCompatTextView fragmentAlarmLabelWakeUp,
      @NonNull ProgressBar fragmentAlarmPbLoading, @NonNull View fragmentAlarmSeparator,
      @NonNull Switch fragmentAlarmSwitchStatus) {
    this.rootView = rootView;
    this.content = content;
    this.fragmentAlarmContainer = fragmentAlarmContainer;
    this.fragmentAlarmLabelEdit = fragmentAlarmLabelEdit;
    this.fragmentAlarmLabelHour = fragmentAlarmLabelHour;
    this.fragmentAlarmLabelMinutes = fragmentAlarmLabelMinutes;
    this.fragmentAlarmLabelSeparator = fragmentAlarmLabelSeparator;
    this.fragmentAlarmLabelWakeUp = fragmentAlarmLabelWakeUp;
    this.fragmentAlarmPbLoading = fragmentAlarmPbLoading;
    this.fragmentAlarmSeparator = fragmentAlarmSeparator;
    this.fragmentAlarmSwitchStatus = fragmentAlarmSwitchStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlarmClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlarmClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. The root is attached below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_alarm_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlarmClockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // content is taken from the root itself instead of being looked up, because
      // findChildViewById searches only below rootView and could not return it. The cast runs
      // before any lookup, so a root that is not a ConstraintLayout fails with ClassCastException
      // even when every child id is present.
      final ConstraintLayout content = (ConstraintLayout) rootView;

      // From here id tracks each lookup. A null breaks out of the block with id naming the missing
      // view.
      id = R.id.fragment_alarm__container;
      LinearLayout fragmentAlarmContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAlarmContainer == null) {
        break missingId;
      }

      id = R.id.fragment_alarm__label__edit;
      AppCompatTextView fragmentAlarmLabelEdit = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAlarmLabelEdit == null) {
        break missingId;
      }

      id = R.id.fragment_alarm__label__hour;
      AppCompatTextView fragmentAlarmLabelHour = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAlarmLabelHour == null) {
        break missingId;
      }

      id = R.id.fragment_alarm__label__minutes;
      AppCompatTextView fragmentAlarmLabelMinutes = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAlarmLabelMinutes == null) {
        break missingId;
      }

      id = R.id.fragment_alarm__label__separator;
      AppCompatTextView fragmentAlarmLabelSeparator = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAlarmLabelSeparator == null) {
        break missingId;
      }

      id = R.id.fragment_alarm__label__wake_up;
      AppCompatTextView fragmentAlarmLabelWakeUp = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAlarmLabelWakeUp == null) {
        break missingId;
      }

      id = R.id.fragment_alarm__pb__loading;
      ProgressBar fragmentAlarmPbLoading = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAlarmPbLoading == null) {
        break missingId;
      }

      id = R.id.fragment_alarm__separator;
      // Any view type with this id matches, because the target is declared as View.
      View fragmentAlarmSeparator = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAlarmSeparator == null) {
        break missingId;
      }

      id = R.id.fragment_alarm__switch__status;
      Switch fragmentAlarmSwitchStatus = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAlarmSwitchStatus == null) {
        break missingId;
      }

      // rootView is cast a second time and passed alongside content, which gives both fields the
      // same object.
      return new FragmentAlarmClockBinding((ConstraintLayout) rootView, content,
          fragmentAlarmContainer, fragmentAlarmLabelEdit, fragmentAlarmLabelHour,
          fragmentAlarmLabelMinutes, fragmentAlarmLabelSeparator, fragmentAlarmLabelWakeUp,
          fragmentAlarmPbLoading, fragmentAlarmSeparator, fragmentAlarmSwitchStatus);
    }
    // For example, with all labels present but no progress bar, id is
    // R.id.fragment_alarm__pb__loading and the thrown message carries that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
