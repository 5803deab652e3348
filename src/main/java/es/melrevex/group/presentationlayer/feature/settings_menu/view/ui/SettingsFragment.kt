/*
 * Runs the settings screen. It loads two on/off preferences from the private "cope_prefs" store
 * into switches and writes them back, with a snackbar confirmation, when they are toggled. It
 * opens the timer, alarm clock, broadcast list and privacy screens, but only through a hosting
 * MainActivity. Widgets are looked up lazily from the fragment's view, so none may be touched
 * before onCreateView has returned. The broadcast entry and its dividers are shown only for four
 * build flavors.
 */
package es.melrevex.group.presentationlayer.feature.settings_menu.view.ui

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.google.android.material.snackbar.Snackbar

import es.melrevex.group.presentationlayer.BuildConfig
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.ads.didomi.AdsManager
import es.melrevex.group.presentationlayer.feature.alarm_clock.view.ui.AlarmClockFragment
import es.melrevex.group.presentationlayer.feature.auto_play.SharedPrefsAutoPlayManager
import es.melrevex.group.presentationlayer.feature.broadcast_list.view.ui.BroadcastListFragment
import es.melrevex.group.presentationlayer.feature.main.view.ui.MainActivity
import es.melrevex.group.presentationlayer.feature.notifications.SharedPrefsNotificationManager
import es.melrevex.group.presentationlayer.feature.timer.view.ui.TimerFragment
import es.melrevex.group.presentationlayer.utils.getBroadcastItem
import es.melrevex.group.presentationlayer.utils.show

import org.koin.core.KoinComponent
import org.koin.core.inject
import org.koin.core.qualifier.named

class SettingsFragment : Fragment(), KoinComponent {

    companion object {
        /**
         * These are the build flavors that reveal the broadcast entry; onViewCreated compares them
         * exactly against BuildConfig.FLAVOR.
         */
        private const val TDJ_FLAVOR = "tiempojuegoGoogle"
        private const val TDJ_HUAWEI_FLAVOR = "tiempojuegoHuawei"
        private const val COPE_FLAVOR = "copeGoogle"
        private const val COPE_HUAWEI_FLAVOR = "copeHuawei"

        /**
         * The bundle becomes the fragment's arguments unchanged; the default null leaves the
         * arguments null.
         */
        fun newInstance(data: Bundle? = null): SettingsFragment {
            return SettingsFragment().also {
                it.arguments = data
            }
        }
    }

    /**
     * Resolved from Koin through the "adsManager" qualifier on first access, which happens only in
     * showPrivacy.
     */
    private val adsManager: AdsManager by inject(named("adsManager"))
    /**
     * Stays null until onViewCreated, and remains null if the fragment had no context then; both
     * save methods skip their work while it is null.
     */
    private var prefs: SharedPreferences ? = null

    /**
     * Each lookup runs once, on first access, through view!!. Reading any of these widgets before
     * the fragment has a view throws instead of returning null.
     */
    private val autoPlaySwitch: Switch? by lazy { view!!.findViewById(R.id.fragment_settings__switch__auto_play) }
    private val notificationsSwitch: Switch? by lazy { view!!.findViewById(R.id.fragment_settings__switch__notifications) }
    private val notificationDivider: View by lazy { view!!.findViewById(R.id.fragment_settings__divider__notifications) }
    private val mobileDataLabel: TextView? by lazy { view!!.findViewById(R.id.fragment_settings__label__mobile_data) }
    private val alarmClockLabel: TextView? by lazy { view!!.findViewById(R.id.fragment_settings__label__alarm_clock) }
    private val privacyLabel: TextView? by lazy { view!!.findViewById(R.id.fragment_settings__label__privacy) }
    private val privacyDivider: View by lazy { view!!.findViewById(R.id.fragment_settings__divider__privacy) }
    private val timerLabel: TextView? by lazy { view!!.findViewById(R.id.fragment_settings__label__timer) }
    private val timerDivider: View by lazy { view!!.findViewById(R.id.fragment_settings__divider__timer) }
    private val broadcastLabel: TextView by lazy { view!!.findViewById(R.id.fragment_settings__label__broadcasts) }
    private val broadcastDivider: View by lazy { view!!.findViewById(R.id.fragment_settings__divider__broadcast) }


    /**
     * Passing false for attachToRoot is required because the fragment manager adds the returned
     * view to the container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return inflater.inflate(R.layout.fragment_settings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both preference managers are given this same store, so the switches show exactly what
        // earlier saves wrote.
        prefs = context?.getSharedPreferences(
            "cope_prefs",
            Context.MODE_PRIVATE)
        // Checked states are set here, before the change listeners are attached below. This stops
        // the stored values from triggering a save and a snackbar while the screen loads.
        prefs?.let {
            notificationsSwitch?.isChecked = SharedPrefsNotificationManager.isNotificationsEnabled(it)
            autoPlaySwitch?.isChecked = SharedPrefsAutoPlayManager.isAutoPlayEnabled(it)
        }
        mobileDataLabel?.setOnClickListener {
        }
        alarmClockLabel?.setOnClickListener {
            showAlarmFragment()
        }
        timerLabel?.setOnClickListener {
            showTimerFragment()
        }
        // Each toggle is saved at once, and the user then sees the matching on or off snackbar.
        notificationsSwitch?.setOnCheckedChangeListener { _, isChecked ->
            saveNotificationPref(isChecked)
        }
        autoPlaySwitch?.setOnCheckedChangeListener { _, isChecked ->
            saveAutoPlayPref(isChecked)
        }
        broadcastLabel.setOnClickListener {
            showBroadcastFragment()
        }
        privacyLabel?.setOnClickListener {
            showPrivacy()
        }
        // For any other flavor these three views keep whatever visibility the layout gives them.
        if (arrayOf(COPE_FLAVOR, TDJ_FLAVOR, COPE_HUAWEI_FLAVOR, TDJ_HUAWEI_FLAVOR).contains(BuildConfig.FLAVOR)) {
            privacyDivider.show()
            broadcastLabel.show()
            broadcastDivider.show()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Saves the new state first, then confirms it with the label matching that state.
     */
    private fun saveNotificationPref(isPermitted: Boolean) {
        prefs?.let {
            SharedPrefsNotificationManager.saveNotificationPermission(isPermitted, it)
            val string = if (isPermitted) R.string.label_notifications_on else R.string.label_notifications_off
            showSnackbar(view, getString(string))
        }
    }

    private fun saveAutoPlayPref(isEnabled: Boolean) {
        prefs?.let {
            SharedPrefsAutoPlayManager.saveAutoPlayPreference(it, isEnabled)
            val string = if (isEnabled) {
                R.string.label_autoplay_on
            } else {
                R.string.label_autoplay_off
            }
            showSnackbar(view, getString(string))
        }
    }

    /**
     * No snackbar is shown when the fragment has no view, for example after it has been detached.
     */
    private fun showSnackbar(view: View?, message: String) {
        view?.run {
            Snackbar.make(this, message, Snackbar.LENGTH_LONG).show()
        }
    }

    private fun showTimerFragment() {
        // When the fragment has no context, the title falls back to an empty string.
        val fragmentTitle: String = context?.resources?.getString(R.string.label_timer) ?: ""

        (context as? MainActivity)?.run {
            // If the host is not MainActivity, the click does nothing. The final flag is passed to
            // addFragment as is.
            addFragment(TimerFragment.newInstance(), fragmentTitle, true)
        }
    }

    private fun showAlarmFragment() {
        val fragmentTitle: String = context?.resources?.getString(R.string.label_alarm_clock) ?: ""

        (context as? MainActivity)?.run {
            addFragment(AlarmClockFragment.newInstance(), fragmentTitle, true)
        }
    }

    private fun showBroadcastFragment(){
        // Unlike the timer and alarm titles, this uses Fragment.getString, which throws if the
        // fragment is not attached.
        val title = getString(R.string.label_broadcasts)
        // Without a context, station is null, and the list is then given a null selection.
        val station = context?.run { this.getBroadcastItem() }
        // The fragment is built before the host check, so it is thrown away if the host is not
        // MainActivity.
        val fragment = BroadcastListFragment.newInstance(BroadcastListFragment.BroadcastType.SELECTED_STATION)
        fragment.selected = station

        (context as? MainActivity)?.run {
            addFragment(
                fragment,
                title,
                true
            )
        }
    }

    private fun showPrivacy() {
        // Nothing is shown when the host is not MainActivity.
        (context as? MainActivity)?.let { adsManager.showPreferences(it) }
    }
}
