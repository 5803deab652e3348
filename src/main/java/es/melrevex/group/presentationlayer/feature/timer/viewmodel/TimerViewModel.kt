/*
 * Keeps the timer screen's state and drives TimerAlarmManager. At construction it asks the manager
 * whether an alarm exists to choose between the countdown and the setup screen. setTimer replaces
 * any alarm with one at an absolute end time in milliseconds, and cancelTimer removes it; each
 * then publishes the matching state. showTimerMinutesSeconds turns an end time into the minutes
 * and seconds left, for display.
 */
package es.melrevex.group.presentationlayer.feature.timer.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import es.melrevex.group.presentationlayer.feature.timer.TimerAlarmManager
import es.melrevex.group.presentationlayer.feature.timer.view.state.TimerScreenState
import es.melrevex.group.presentationlayer.feature.timer.view.state.TimerState
import java.text.SimpleDateFormat
import java.util.Date

class TimerViewModel(private val timerManager: TimerAlarmManager) : ViewModel() {

    companion object {
        const val TAG = "TimerViewModel"
        const val SECONDS_IN_MINUTE = 60L
        const val MILLIS_IN_SECOND = 1000L
    }

    /**
     * Only this class writes the state; views observe it through the read-only timerState.
     */
    private val state = MutableLiveData<TimerScreenState<TimerState>>()
    val timerState: LiveData<TimerScreenState<TimerState>>
        get() = state

    /**
     * Setting the state here means an alarm already held by the manager is shown as a countdown,
     * not as an empty setup screen.
     */
    init {
        if (timerManager.checkAlarm())
            state.value = TimerScreenState.ShowCountdown(
                TimerState.ShowCountdownTimer(timerManager.getTimer())
            )
        else
            state.value = TimerScreenState.ShowTimer
    }

    fun setTimer(minutes: Long, seconds: Long) {
        timerManager.cancelAlarm()

        // The end time is absolute wall-clock time, e.g. 2 minutes 30 seconds gives now + 120000 +
        // 30000 = now + 150000 ms.
        val time: Long =
            System.currentTimeMillis() + (minutes * SECONDS_IN_MINUTE * MILLIS_IN_SECOND) +
                    (seconds * MILLIS_IN_SECOND)

        Log.d(TAG, "Alarm Date: ${SimpleDateFormat("HH:mm:SS").format(Date(time))}")

        timerManager.newAlarm(time)

        // The countdown reads the timer back from the manager after newAlarm rather than using the
        // local time value.
        state.value =
            TimerScreenState.ShowCountdown(TimerState.ShowCountdownTimer(timerManager.getTimer()))
    }

    fun cancelTimer() {
        timerManager.cancelAlarm()
        state.value = TimerScreenState.ShowTimer
    }

    /**
     * Integer division truncates, e.g. 150000 ms left gives 150000 / 60000 = 2 minutes and (150 %
     * 60) = 30 seconds, while 59999 ms gives 0 minutes and 59 seconds.
     */
    fun showTimerMinutesSeconds(time: Long): Pair<Int, Int> {
        val timeLeft: Long = time - System.currentTimeMillis()
        val seconds: Int = ((timeLeft / MILLIS_IN_SECOND) % SECONDS_IN_MINUTE).toInt()
        val minutes: Int = (timeLeft / (MILLIS_IN_SECOND * SECONDS_IN_MINUTE)).toInt()

        return Pair(minutes, seconds)
    }
}
