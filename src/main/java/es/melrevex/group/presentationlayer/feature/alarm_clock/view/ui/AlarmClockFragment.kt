/*
 * Shows one alarm's hour and minute with an on/off switch and an edit label, loading the alarm
 * through the view model and posting every change back through it. onViewCreated starts observing
 * the alarm state and requests the alarm: Loading shows the progress bar, and Render hides it and
 * fills the switch and labels. Only after that does the switch get its listener. Toggling it
 * checks the exact-alarm permission from SDK 31, which may lead to system settings. Both toggles
 * and results from EditAlarmActivity become an AlarmVo whose time has gone through getCorrectDate.
 */
package es.melrevex.group.presentationlayer.feature.alarm_clock.view.ui

import android.app.Activity
import android.app.AlarmManager
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Switch

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import es.melrevex.group.domainlayer.base.EDIT_TIME_CODE
import es.melrevex.group.domainlayer.feature.alarm_clock.AlarmLayerBridge
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.base.BaseMvvmFragment
import es.melrevex.group.presentationlayer.base.ScreenState
import es.melrevex.group.presentationlayer.domain.AlarmVo
import es.melrevex.group.presentationlayer.feature.alarm_clock.view.state.AlarmState
import es.melrevex.group.presentationlayer.feature.alarm_clock.viewmodel.AlarmClockViewModel
import es.melrevex.group.presentationlayer.utils.setTimeWithZeros

import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

class AlarmClockFragment : BaseMvvmFragment<AlarmClockViewModel, AlarmLayerBridge, AlarmState>() {

    /**
     * The lazy delegate reads viewModelInstance once, on first use in initModel, and returns that
     * same value for every later read.
     */
    private val alarmClockVM by lazy { viewModelInstance }

    /**
     * requireView throws if read before onCreateView or after the view is destroyed.
     */
    private val pbLoading: ProgressBar get() = requireView().findViewById<ProgressBar>(R.id.fragment_alarm__pb__loading)
    /**
     * Each getter calls findViewById again on every read, so nothing is cached between uses.
     */
    private val switchStatus: Switch get() = requireView().findViewById<Switch>(R.id.fragment_alarm__switch__status)
    private val labelHours: AppCompatTextView get() = requireView().findViewById<AppCompatTextView>(R.id.fragment_alarm__label__hour)
    private val labelMinutes: AppCompatTextView get() = requireView().findViewById<AppCompatTextView>(R.id.fragment_alarm__label__minutes)
    private val labelEdit: AppCompatTextView get() = requireView().findViewById<AppCompatTextView>(R.id.fragment_alarm__label__edit)

    companion object {
        private const val TAG = "AlarmClockFragment"

        // The bundle, which may be null, becomes the fragment's arguments unchanged.
        fun newInstance(data: Bundle? = null) =
            AlarmClockFragment().apply {
                arguments = data
            }
    }

    override fun getViewModelClass(): Class<AlarmClockViewModel> {
        return AlarmClockViewModel::class.java
    }

    override fun getViewInstance(): Fragment {
        return this
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_alarm_clock, container, false)
    }

    /**
     * Observation starts and the request is sent before the permission check, which at this point
     * reads the switch's layout default rather than the stored alarm.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initModel()
        checkAlarmPermission()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The extras read here use the keys that updateEditLabelStatus writes. A null intent or a
        // missing extra falls back to -1, and both values must be present before anything is
        // posted.
        if(requestCode == EDIT_TIME_CODE && resultCode == Activity.RESULT_OK) {
            val bundleHour: Int = data?.getIntExtra("bundleHour", -1) ?: -1
            val bundleMinutes: Int = data?.getIntExtra("bundleMinutes", -1) ?: -1

            if(bundleHour != -1 && bundleMinutes != -1){
                // Posts an activated alarm whatever the switch shows. For example, hour 7 and
                // minutes 30 received at 08:00 give tomorrow at 07:30.
                postAlarm(AlarmVo(true, getCorrectDate(bundleHour, bundleMinutes)))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-checks after the user returns from the settings screen opened by the permission
        // dialog.
        checkAlarmPermission()
    }

    /**
     * Below SDK 31 this does nothing. From SDK 31 the switch keeps its state while exact alarms
     * are allowed and is turned off while they are not. Called again from onResume so the switch
     * follows the permission after returning from system settings.
     */
    private fun checkAlarmPermission() {
        // El permiso de alarmas exactas solo existe desde SDK 31
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val alarmManager = context?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            if (alarmManager.canScheduleExactAlarms()) {
                onAlarmPermited(switchStatus.isChecked)
            } else {
                onAlarmPermited(false)
            }
        }
    }

    /**
     * Runs only from the switch listener. Below SDK 31, or with the permission granted, the alarm
     * is posted. Without the permission, turning the switch on opens the dialog, and turning it
     * off posts nothing.
     */
    private fun checkAlarmPermissionBySDK(isChecked: Boolean) {
        // El permiso de alarmas exactas solo existe desde SDK 31
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val alarmManager = context?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            if (alarmManager.canScheduleExactAlarms()) {
                prepareAlarm(isChecked)
            } else {
                if (isChecked) {
                    buildAlarmPermissionAlert()
                }
            }
        } else {
            prepareAlarm(isChecked)
        }
    }

    private fun prepareAlarm(isChecked: Boolean) {
        updateEditLabelStatus(isChecked)
        // Label text that does not parse gives null, which getCorrectDate treats as 0.
        val hours = labelHours.text.toString().toIntOrNull()
        val minutes = labelMinutes.text.toString().toIntOrNull()
        postAlarm(AlarmVo(isChecked, getCorrectDate(hours, minutes)))
    }

    private fun buildAlarmPermissionAlert() {
        // startActivity returns at once, so checkAlarmPermissionGranted sees the permission as it
        // is before the user acts in settings. onResume checks again on return.
        val dialog = AlertDialog.Builder(context).apply {
            setTitle(R.string.alert_alarm_clock__title)
            setMessage(R.string.alert_alarm_clock__message)
            setPositiveButton(R.string.alert_alarm_clock__positive_button) { _, _ ->
                startActivity(Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM))
                // Validar que se ha obtenido el permiso
                checkAlarmPermissionGranted()
            }
            setNegativeButton(R.string.alert_alarm_clock__negative_button) { _, _ ->
                onAlarmPermited(false)
            }
        }
        dialog.show()

    }

    /**
     * Turns the switch off while exact alarms are still not allowed.
     */
    private fun checkAlarmPermissionGranted() {
        // El permiso de alarmas exactas solo existe desde SDK 31
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val alarmManager = context?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            if (!alarmManager.canScheduleExactAlarms()) {
                onAlarmPermited(false)
            }
        }
    }

    /**
     * Setting isChecked to a different value fires the switch listener once initListeners has run.
     * Turning it on with the permission granted can then post the alarm through prepareAlarm.
     */
    private fun onAlarmPermited(alarmPermited: Boolean) {
        switchStatus?.isChecked = alarmPermited
        updateEditLabelStatus(alarmPermited)
    }

    private fun initModel() {
        // Render and Loading are handled, and any other ScreenState is ignored.
        alarmClockVM.alarmState.observe(viewLifecycleOwner) {
            if (it is ScreenState.Render) {
                processRenderState(it.renderState)
            } else if (it == ScreenState.Loading) {
                loading()
            }
        }
        makeRequest()
    }

    private fun initListeners() {
        // Called from renderAlarm, so each render replaces the listener. Switch changes made
        // before the first render are never posted.
        switchStatus?.setOnCheckedChangeListener { buttonView, isChecked ->
            checkAlarmPermissionBySDK(isChecked)
        }
    }

    private fun processRenderState(renderState: AlarmState) {
        // Every render hides the progress bar, whichever AlarmState arrives.
        pbLoading?.isVisible = false
        when (renderState) {
            is AlarmState.ShowAlarm -> renderAlarm(renderState.alarm)
        }
    }

    private fun loading() {
        pbLoading?.isVisible = true
    }

    private fun makeRequest() {
        alarmClockVM.requestAlarm()
    }

    private fun postAlarm(alarmVo: AlarmVo) {
        // With no attached context the alarm is dropped without notice.
        context?.let {
            alarmClockVM.postAlarm(alarmVo, it)
        }
    }

    private fun renderAlarm(alarm: AlarmVo) {
        val current = Date()
        // The switch shows the stored alarm, then the permission check may turn it off.
        onAlarmPermited(alarm.activated)
        checkAlarmPermission()
        val calendar = GregorianCalendar.getInstance()
        var hour = 0
        var minutes = 0

        // A time of 0 or less counts as no stored alarm, and the current time is shown instead.
        // For example, an empty alarm rendered at 14:05 shows 14 and 5.
        if (alarm.dateTime.time > 0) {
            calendar.time = alarm.dateTime
            hour = calendar.get(Calendar.HOUR_OF_DAY)
            minutes = calendar.get(Calendar.MINUTE)
        } else {
            calendar.time = current
            hour = calendar.get(Calendar.HOUR_OF_DAY)
            minutes = calendar.get(Calendar.MINUTE)
        }
        
        labelHours.setTimeWithZeros(hour)
        labelMinutes.setTimeWithZeros(minutes)

        initListeners()
    }

    private fun updateEditLabelStatus(available: Boolean) {
        if (available) {
            // The click sends the labels' current values under the same keys that onActivityResult
            // reads back.
            labelEdit?.setOnClickListener {
                val editAlarmIntent = Intent(context, EditAlarmActivity::class.java).apply {
                    putExtra("bundleHour", labelHours.text.toString().toInt())
                    putExtra("bundleMinutes", labelMinutes.text.toString().toInt())
                }
                startActivityForResult(editAlarmIntent, EDIT_TIME_CODE)
            }
            labelEdit.setTextColor(resources.getColor(R.color.btn_alarm_clock_text))
        } else {
            // Removing the listener keeps the label inert while it is greyed out.
            labelEdit?.setOnClickListener(null)
            labelEdit.setTextColor(resources.getColor(R.color.grey_disabled))
        }
    }

    /**
     * Seconds and milliseconds are kept from the current time, and only hour and minute change. If
     * the result is earlier than now, it moves to the next day: at 22:15, hours 6 and minutes 0
     * give tomorrow at 06:00. Null parts become 0, so midnight, which lands on the next day. Equal
     * hour and minute stay today, because the second Date() is never earlier than the first.
     */
    private fun getCorrectDate(hours: Int?, minutes: Int?): Date {
        val current = Calendar.getInstance().also { it.time = Date() }
        val timeCalendar = Calendar.getInstance().also {it.time = Date()}
        timeCalendar.set(Calendar.HOUR_OF_DAY, hours ?: 0)
        timeCalendar.set(Calendar.MINUTE, minutes ?: 0)

        if (timeCalendar.timeInMillis < current.timeInMillis) {
            timeCalendar.add(Calendar.DAY_OF_YEAR, 1)
        }
        return timeCalendar.time
    }
}
