/*
 * Loads and saves the stored alarm through the domain bridge and publishes the outcome as screen
 * state, while also registering the alarm with the system AlarmManager. requestAlarm and postAlarm
 * each start a bridge call and then set Loading. A successful result reaches handleAlarm, which
 * converts it to a view object and renders it. postAlarm schedules or cancels the system alarm
 * before it asks the bridge to save.
 */
package es.melrevex.group.presentationlayer.feature.alarm_clock.viewmodel

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.domain.AlarmBo
import es.melrevex.group.domainlayer.feature.alarm_clock.AlarmLayerBridge
import es.melrevex.group.presentationlayer.base.BaseMvvmViewModel
import es.melrevex.group.presentationlayer.base.ScreenState
import es.melrevex.group.presentationlayer.domain.AlarmVo
import es.melrevex.group.presentationlayer.domain.boToVoAlarm
import es.melrevex.group.presentationlayer.domain.voToBoAlarm
import es.melrevex.group.presentationlayer.feature.alarm_clock.AlarmClockReceiver
import es.melrevex.group.presentationlayer.feature.alarm_clock.view.state.AlarmState
import es.melrevex.group.presentationlayer.feature.main.view.ui.MainActivity
import org.koin.core.inject
import org.koin.core.qualifier.named

class AlarmClockViewModel : BaseMvvmViewModel<AlarmLayerBridge, AlarmState>() {
    /**
     * The qualifier matches the id returned by getDomainLayerBridgeId.
     */
    private val alarmBridge: AlarmLayerBridge by inject(named("alarmDomainBridge"))
    /**
     * Only the first read of alarmState creates this, so alarmState must be read before
     * requestAlarm or postAlarm runs; otherwise they hit an uninitialised lateinit.
     */
    private lateinit var _alarmState: MutableLiveData<ScreenState<AlarmState>>
    val alarmState: LiveData<ScreenState<AlarmState>> by lazy {
        _alarmState = MutableLiveData()
        _alarmState
    }

    fun requestAlarm() {
        Log.i(TAG, "Request alarm: ")
        alarmBridge.requestAlarm(this) { it.either(::handleFailure, ::handleAlarm) }
        _alarmState.value = ScreenState.Loading
    }

    override fun getDomainLayerBridgeId(): String = "alarmDomainBridge"

    private fun handleFailure(failureBo: FailureBo) {
        // Every failure result from the bridge ends here and throws, so no error state is
        // published.
        throw IllegalStateException("It's impossible to arrive here")
    }

    private fun handleAlarm(alarm: AlarmBo) {
        _alarmState.value = ScreenState.Render(AlarmState.ShowAlarm(alarm.boToVoAlarm()))
    }

    fun postAlarm(alarmVo: AlarmVo, context: Context) {
        scheduleAlarm(alarmVo, context)
        alarmBridge.saveAlarm(this, { it.either(::handleFailure, ::handleAlarm) }, alarmVo.voToBoAlarm())
        _alarmState.value = ScreenState.Loading
    }

    private fun scheduleAlarm(alarmVo: AlarmVo, context: Context) {
        val manager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val pendingIntent: PendingIntent
        // Up to API 28 the alarm launches MainActivity directly, with the activateStream flag as
        // an extra.
        if (Build.VERSION.SDK_INT <= 28) {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra("activateStream", true)
            pendingIntent = PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            // On newer versions the alarm is delivered through AlarmClockReceiver
            val intent = Intent(context, AlarmClockReceiver::class.java)

            // On API 31+ a receiver instance is also registered at runtime
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) context.registerReceiver(AlarmClockReceiver(), IntentFilter())

            // Request code 0 with FLAG_CANCEL_CURRENT replaces any earlier PendingIntent for the
            // same target, so only one such alarm exists at a time.
            pendingIntent = PendingIntent.getBroadcast(
                context,
                0,
                intent,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }

        // RTC_WAKEUP treats dateTime.time as wall-clock milliseconds and wakes the device at that
        // moment. A deactivated alarm is removed by cancelling with an equivalent PendingIntent,
        // which matches on target and request code rather than extras.
        if (alarmVo.activated) manager.setExact(AlarmManager.RTC_WAKEUP, alarmVo.dateTime.time, pendingIntent)
        else manager.cancel(pendingIntent)
    }

    companion object {
        private const val TAG = "AlarmClockViewModel"
    }
}
