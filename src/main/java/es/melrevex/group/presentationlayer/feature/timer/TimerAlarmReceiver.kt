/*
 * Handles the timer alarm broadcast by pausing playback and then clearing the stored timer.
 */
package es.melrevex.group.presentationlayer.feature.timer

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import es.melrevex.group.domainlayer.feature.player.PlayerDomainBridge
import org.koin.core.KoinComponent
import org.koin.core.get
import org.koin.core.qualifier.named

class TimerAlarmReceiver : BroadcastReceiver(), KoinComponent {
    // Resolved on first use: a manifest receiver can be created before the Application starts Koin.

    companion object {
        /**
         * This action is shared with TimerAlarmManager, whose intents carry it.
         */
        const val ACTION_ALARM = "action_alarm"
        const val TAG = "TimerAlarmReceiver"
    }

    private val playerBridge: PlayerDomainBridge by lazy { get<PlayerDomainBridge>(named("playerDomainBridge")) }
    private val alarmManager: TimerAlarmManager by lazy { get<TimerAlarmManager>() }

    override fun onReceive(context: Context?, intent: Intent?) {
        Log.d(TAG, "onReceive")
        // Pausing comes first. cancelAlarm then removes the saved time and the PendingIntent, so
        // observers of the timer status see the timer as off.
        playerBridge.pause()
        alarmManager.cancelAlarm()
    }
}
