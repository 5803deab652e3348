/*
 * Collects fifteen child views of the fragment_settings layout behind public final fields: eight
 * divider Views, five TextView labels and two Switch controls. inflate creates the view tree and
 * passes it to bind. bind resolves the IDs one after another and builds the object only when all
 * fifteen are present; otherwise it throws on the first one it cannot find. Callers then use
 * getRoot as the screen's view and work with the switches and labels directly through the fields.
 */
package es.melrevex.group.presentationlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.melrevex.group.presentationlayer.R;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is a ConstraintLayout because bind casts the inflated root to that
   * class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Dividers are typed as plain View, so their lookups cannot fail a type check, and callers get
   * only View methods on them.
   */
  @NonNull
  public final View fragmentSettingsDividerAlarmClock;

  @NonNull
  public final View fragmentSettingsDividerAutoplay;

  @NonNull
  public final View fragmentSettingsDividerBroadcast;

  @NonNull
  public final View fragmentSettingsDividerGeoposition;

  @NonNull
  public final View fragmentSettingsDividerMobileData;

  @NonNull
  public final View fragmentSettingsDividerNotifications;

  @NonNull
  public final View fragmentSettingsDividerPrivacy;

  @NonNull
  public final View fragmentSettingsDividerTimer;

  /**
   * Label fields exist only for alarm clock, broadcasts, mobile data, privacy and timer. Autoplay,
   * geoposition and notifications have a divider here but no label field.
   */
  @NonNull
  public final TextView fragmentSettingsLabelAlarmClock;

  @NonNull
  public final TextView fragmentSettingsLabelBroadcasts;

  @NonNull
  public final TextView fragmentSettingsLabelMobileData;

  @NonNull
  public final TextView fragmentSettingsLabelPrivacy;

  @NonNull
  public final TextView fragmentSettingsLabelTimer;

  /**
   * The two Switches are the only interactive controls bound here. Listeners set on them belong to
   * this inflated tree, so each new binding needs its listeners attached again.
   */
  @NonNull
  public final Switch fragmentSettingsSwitchAutoPlay;

  @NonNull
  public final Switch fragmentSettingsSwitchNotifications;

  /**
   * Parameter order is dividers, then labels, then switches, and the call in bind must match it.
   * Swapping two arguments of the same type would still compile and silently put views in the
   * wrong fields.
   */
  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull View fragmentSettingsDividerAlarmClock,
                                  @NonNull View fragmentSettingsDividerAutoplay,
                                  @NonNull View fragmentSettingsDividerBroadcast,
                                  @NonNull View fragmentSettingsDividerGeoposition,
                                  @NonNull View fragmentSettingsDividerMobileData,
                                  @NonNull View fragmentSettingsDividerNotifications,
                                  @NonNull View fragmentSettingsDividerPrivacy,
                                  @NonNull View fragmentSettingsDividerTimer,
                                  @NonNull TextView fragmentSettingsLabelAlarmClock,
                                  @NonNull TextView fragmentSettingsLabelBroadcasts,
                                  @NonNull TextView fragmentSettingsLabelMobileData,
                                  @NonNull TextView fragmentSettingsLabelPrivacy,
                                  @NonNull TextView fragmentSettingsLabelTimer,
                                  @NonNull Switch fragmentSettingsSwitchAutoPlay,
                                  @NonNull Switch fragmentSettingsSwitchNotifications) {
    // Every field is assigned exactly once, so the reference set is fixed for the life of the
    // binding.
    this.rootView = rootView;
    this.fragmentSettingsDividerAlarmClock = fragmentSettingsDividerAlarmClock;
    this.fragmentSettingsDividerAutoplay = fragmentSettingsDividerAutoplay;
    this.fragmentSettingsDividerBroadcast = fragmentSettingsDividerBroadcast;
    this.fragmentSettingsDividerGeoposition = fragmentSettingsDividerGeoposition;
    this.fragmentSettingsDividerMobileData = fragmentSettingsDividerMobileData;
    this.fragmentSettingsDividerNotifications = fragmentSettingsDividerNotifications;
    this.fragmentSettingsDividerPrivacy = fragmentSettingsDividerPrivacy;
    this.fragmentSettingsDividerTimer = fragmentSettingsDividerTimer;
    this.fragmentSettingsLabelAlarmClock = fragmentSettingsLabelAlarmClock;
    this.fragmentSettingsLabelBroadcasts = fragmentSettingsLabelBroadcasts;
    this.fragmentSettingsLabelMobileData = fragmentSettingsLabelMobileData;
    this.fragmentSettingsLabelPrivacy = fragmentSettingsLabelPrivacy;
    this.fragmentSettingsLabelTimer = fragmentSettingsLabelTimer;
    this.fragmentSettingsSwitchAutoPlay = fragmentSettingsSwitchAutoPlay;
    this.fragmentSettingsSwitchNotifications = fragmentSettingsSwitchNotifications;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller decides later where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so that bind receives the layout root and not the
    // parent. The parent argument still lets the root's layout params be generated.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails at this call, so parent must be supplied in
      // that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The fifteen lookups run in the same order as the fields. If several IDs are absent, the
    // exception names the earliest one in this sequence; for example, a missing alarm clock
    // divider is reported even if a switch is also gone.
    missingId: {
      id = R.id.fragment_settings__divider__alarm_clock;
      View fragmentSettingsDividerAlarmClock = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsDividerAlarmClock == null) {
        break missingId;
      }

      id = R.id.fragment_settings__divider__autoplay;
      View fragmentSettingsDividerAutoplay = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsDividerAutoplay == null) {
        break missingId;
      }

      id = R.id.fragment_settings__divider__broadcast;
      View fragmentSettingsDividerBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsDividerBroadcast == null) {
        break missingId;
      }

      id = R.id.fragment_settings__divider__geoposition;
      View fragmentSettingsDividerGeoposition = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsDividerGeoposition == null) {
        break missingId;
      }

      id = R.id.fragment_settings__divider__mobile_data;
      View fragmentSettingsDividerMobileData = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsDividerMobileData == null) {
        break missingId;
      }

      id = R.id.fragment_settings__divider__notifications;
      View fragmentSettingsDividerNotifications = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsDividerNotifications == null) {
        break missingId;
      }

      id = R.id.fragment_settings__divider__privacy;
      View fragmentSettingsDividerPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsDividerPrivacy == null) {
        break missingId;
      }

      // This is the last divider. Once it is found, all eight View lookups have passed and only
      // the typed labels and switches remain.
      id = R.id.fragment_settings__divider__timer;
      View fragmentSettingsDividerTimer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsDividerTimer == null) {
        break missingId;
      }

      id = R.id.fragment_settings__label__alarm_clock;
      TextView fragmentSettingsLabelAlarmClock = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsLabelAlarmClock == null) {
        break missingId;
      }

      id = R.id.fragment_settings__label__broadcasts;
      TextView fragmentSettingsLabelBroadcasts = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsLabelBroadcasts == null) {
        break missingId;
      }

      id = R.id.fragment_settings__label__mobile_data;
      TextView fragmentSettingsLabelMobileData = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsLabelMobileData == null) {
        break missingId;
      }

      id = R.id.fragment_settings__label__privacy;
      TextView fragmentSettingsLabelPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsLabelPrivacy == null) {
        break missingId;
      }

      id = R.id.fragment_settings__label__timer;
      TextView fragmentSettingsLabelTimer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsLabelTimer == null) {
        break missingId;
      }

      // The generic lookup result is assigned to a Switch, so if this ID belongs to a view of
      // another class, the assignment throws ClassCastException instead of reaching the
      // missing-view error.
      id = R.id.fragment_settings__switch__auto_play;
      Switch fragmentSettingsSwitchAutoPlay = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsSwitchAutoPlay == null) {
        break missingId;
      }

      id = R.id.fragment_settings__switch__notifications;
      Switch fragmentSettingsSwitchNotifications = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsSwitchNotifications == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null. The root cast still requires a
      // ConstraintLayout at the top of the layout.
      return new FragmentSettingsBinding((ConstraintLayout) rootView,
          fragmentSettingsDividerAlarmClock, fragmentSettingsDividerAutoplay,
          fragmentSettingsDividerBroadcast, fragmentSettingsDividerGeoposition,
          fragmentSettingsDividerMobileData, fragmentSettingsDividerNotifications,
          fragmentSettingsDividerPrivacy, fragmentSettingsDividerTimer,
          fragmentSettingsLabelAlarmClock, fragmentSettingsLabelBroadcasts,
          fragmentSettingsLabelMobileData, fragmentSettingsLabelPrivacy,
          fragmentSettingsLabelTimer, fragmentSettingsSwitchAutoPlay,
          fragmentSettingsSwitchNotifications);
    }
    // id holds the ID from the lookup that broke out. For example, if the privacy label is absent,
    // the message ends with that label's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
