/*
 * Wraps the edit-alarm layout in an object that holds typed references to its views, so activity
 * code reaches them without its own id lookups. Both inflate overloads build the tree from
 * R.layout.activity_edit_alarm and pass its root to bind. bind looks up eight required children in
 * a fixed order and stores them, together with the root, in one instance whose fields never
 * change. If any child is missing, bind throws a NullPointerException that names that id, so a
 * returned binding never holds a null view. getRoot supplies the top ConstraintLayout for the
 * caller to display.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.carrion.wheelpicker.WheelPicker;

import es.melrevex.group.presentationlayer.R;

public final class ActivityEditAlarmBinding implements ViewBinding {

    /**
     * Top of the inflated tree; it is reachable only through getRoot and is fixed for the
     * binding's lifetime.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button activityEditAlarmButtonAccept;

    @NonNull
    public final Button activityEditAlarmButtonCancel;

    @NonNull
    public final ConstraintLayout activityEditAlarmContainerRv;

    @NonNull
    public final AppCompatTextView activityEditAlarmLbTitle;

    @NonNull
    public final Toolbar activityEditAlarmToolbarComponent;

    @NonNull
    public final WheelPicker activityEditAlarmWheelPickerHours;

    @NonNull
    public final WheelPicker activityEditAlarmWheelPickerMinutes;

    /**
     * This id carries a different prefix from the other views, but it is still required: a layout
     * without it makes bind throw.
     */
    @NonNull
    public final Guideline viewTimerWheelsGuideMid;

    /**
     * Private, so every instance comes from bind, which has already checked each argument for
     * null.
     */
    private ActivityEditAlarmBinding(@NonNull final ConstraintLayout rootView,
        @NonNull final Button activityEditAlarmButtonAccept,
        @NonNull final Button activityEditAlarmButtonCancel,
        @NonNull final ConstraintLayout activityEditAlarmContainerRv,
        @NonNull final AppCompatTextView activityEditAlarmLbTitle,
        @NonNull final Toolbar activityEditAlarmToolbarComponent,
        @NonNull final WheelPicker activityEditAlarmWheelPickerHours,
        @NonNull final WheelPicker activityEditAlarmWheelPickerMinutes,
        @NonNull final Guideline viewTimerWheelsGuideMid) {
        this.rootView = rootView;
        this.activityEditAlarmButtonAccept = activityEditAlarmButtonAccept;
        this.activityEditAlarmButtonCancel = activityEditAlarmButtonCancel;
        this.activityEditAlarmContainerRv = activityEditAlarmContainerRv;
        this.activityEditAlarmLbTitle = activityEditAlarmLbTitle;
        this.activityEditAlarmToolbarComponent = activityEditAlarmToolbarComponent;
        this.activityEditAlarmWheelPickerHours = activityEditAlarmWheelPickerHours;
        this.activityEditAlarmWheelPickerMinutes = activityEditAlarmWheelPickerMinutes;
        this.viewTimerWheelsGuideMid = viewTimerWheelsGuideMid;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditAlarmBinding inflate(@NonNull final LayoutInflater inflater) {
        // With no parent and no attaching, the root is returned detached and has no layout params
        // taken from a parent.
        return inflate(inflater, null, false);
    }


    @NonNull
    public static ActivityEditAlarmBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is always false here, so parent only supplies matching layout params; the
        // addView below does the attaching. When attachToParent is true, parent must be non-null,
        // or addView throws.
        final View root = inflater.inflate(R.layout.activity_edit_alarm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // All id checks happen in bind, so both inflate paths fail in the same way on a layout
        // missing a view.
        return bind(root);
    }

    @NonNull
    public static ActivityEditAlarmBinding bind(@NonNull final View rootView) {
        // Each lookup stores its id first so a missing view can be reported by resource name.
        int id;
        // Every failed lookup breaks out of this labeled block to the throw below, with id still
        // set to the view that failed; reaching the return means all eight were found. For
        // example, if the cancel button is absent, id holds
        // R.id.activity_edit_alarm__button_cancel when the break happens, and no later lookups
        // run.
        missingId: {
            id = R.id.activity_edit_alarm__button_accept;
            final Button activityEditAlarmButtonAccept = ViewBindings.findChildViewById(rootView, id);
            if (activityEditAlarmButtonAccept == null) {
                break missingId;
            }

            id = R.id.activity_edit_alarm__button_cancel;
            final Button activityEditAlarmButtonCancel = ViewBindings.findChildViewById(rootView, id);
            if (activityEditAlarmButtonCancel == null) {
                break missingId;
            }

            id = R.id.activity_edit_alarm__container__rv;
            final ConstraintLayout activityEditAlarmContainerRv = ViewBindings.findChildViewById(rootView, id);
            if (activityEditAlarmContainerRv == null) {
                break missingId;
            }

            id = R.id.activity_edit_alarm__lb__title;
            final AppCompatTextView activityEditAlarmLbTitle = ViewBindings.findChildViewById(rootView, id);
            if (activityEditAlarmLbTitle == null) {
                break missingId;
            }

            id = R.id.activity_edit_alarm__toolbar__component;
            final Toolbar activityEditAlarmToolbarComponent = ViewBindings.findChildViewById(rootView, id);
            if (activityEditAlarmToolbarComponent == null) {
                break missingId;
            }

            id = R.id.activity_edit_alarm__wheel_picker__hours;
            final WheelPicker activityEditAlarmWheelPickerHours = ViewBindings.findChildViewById(rootView, id);
            if (activityEditAlarmWheelPickerHours == null) {
                break missingId;
            }

            id = R.id.activity_edit_alarm__wheel_picker__minutes;
            final WheelPicker activityEditAlarmWheelPickerMinutes = ViewBindings.findChildViewById(rootView, id);
            if (activityEditAlarmWheelPickerMinutes == null) {
                break missingId;
            }

            id = R.id.view_timer_wheels__guide__mid;
            final Guideline viewTimerWheelsGuideMid = ViewBindings.findChildViewById(rootView, id);
            if (viewTimerWheelsGuideMid == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the layout's top element is not a
            // ConstraintLayout.
            return new ActivityEditAlarmBinding((ConstraintLayout) rootView, activityEditAlarmButtonAccept,
                activityEditAlarmButtonCancel, activityEditAlarmContainerRv, activityEditAlarmLbTitle,
                activityEditAlarmToolbarComponent, activityEditAlarmWheelPickerHours, activityEditAlarmWheelPickerMinutes,
                viewTimerWheelsGuideMid);
        }
        // getResourceName returns the "package:type/entry" form, so the exception message spells
        // out the exact id that was not found.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
