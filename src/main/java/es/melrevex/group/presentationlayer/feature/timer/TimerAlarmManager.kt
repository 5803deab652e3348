/*
 * Schedules, cancels and reports one wake-up alarm that fires TimerAlarmReceiver, and stores the
 * trigger time in shared preferences so it outlives this object. Every alarm uses the same
 * broadcast intent and request code, so a new alarm replaces the last. Each change refreshes the
 * status LiveData by asking the system whether that PendingIntent still exists.
 */
package es.melrevex.group.presentationlayer.feature.timer

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import es.melrevex.group.domainlayer.base.TIMER_REQUEST_CODE

class TimerAlarmManager(val context: Context?) {

    private val alarmManager: AlarmManager = context?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    private val intent: Intent = Intent(context, TimerAlarmReceiver::class.java).apply { action = TimerAlarmReceiver.ACTION_ALARM }
    private val status: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    private var time: Long? = null
    private val prefs = context?.getSharedPreferences("cope_prefs", Context.MODE_PRIVATE)

    init {
        status.value = checkAlarm()
    }

    fun getTimerStatus(): LiveData<Boolean> = status

    fun newAlarm(time: Long) {
        this.time = time
        prefs?.edit {
            putLong("timerPrefs", time)
        }
        // The time is absolute wall-clock milliseconds, and RTC_WAKEUP wakes the device to deliver
        // the broadcast.
        alarmManager.set(AlarmManager.RTC_WAKEUP, time, createPendingIntent())
        status.value = checkAlarm()
    }

    fun cancelAlarm() {
        time = null
        prefs?.edit {
            remove("timerPrefs")
        }
        val pendingIntent = createPendingIntent()
        alarmManager.cancel(pendingIntent)
        // Cancelling the PendingIntent itself, and not only the alarm, is what makes checkAlarm
        // report false afterwards.
        pendingIntent.cancel()
        status.value = checkAlarm()
    }

    // An alarm is pending when a matching broadcast PendingIntent already exists
    fun checkAlarm(): Boolean {
        val intent = Intent(context, TimerAlarmReceiver::class.java).apply { action = TimerAlarmReceiver.ACTION_ALARM }
        return PendingIntent.getBroadcast(context, TIMER_REQUEST_CODE, intent, PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE) != null
    }

    fun getTimer(): Long {
        // The time is read from memory first, then from preferences, and is 0 when neither holds
        // one. For example, after a restart with a stored time, the value is read back from
        // preferences and cached in memory.
        if (time != null) return time as Long
        else prefs?.let {
            if (it.contains("timerPrefs")) {
                time = it.getLong("timerPrefs", 0)
                return it.getLong("timerPrefs", 0)
            }
        }
        return 0
    }

    private fun createPendingIntent(): PendingIntent {
        return PendingIntent.getBroadcast(context, TIMER_REQUEST_CODE, intent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }
}
