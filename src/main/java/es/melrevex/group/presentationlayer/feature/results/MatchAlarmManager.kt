/*
 * Schedules and cancels a wake-up broadcast alarm for a match, delivered to
 * ProgrammingAlarmReceiver, and confirms each action with a Snackbar. All calls share one Intent.
 * newAlarm stores a title extra on that Intent before setting the alarm. cancelAlarm rebuilds the
 * matching PendingIntent from the match id and cancels it in AlarmManager and on the PendingIntent
 * itself. Alarms are told apart only by request code, so matches with the same id share one slot.
 */
package es.melrevex.group.presentationlayer.feature.results

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import com.google.android.material.snackbar.Snackbar
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.feature.programming.ProgrammingAlarmReceiver
import es.melrevex.group.presentationlayer.utils.formatMMSS

class MatchAlarmManager(val context: Context) {

    private val alarmManager: AlarmManager
    private val intent = Intent(context, ProgrammingAlarmReceiver::class.java)

    init {
        alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        intent.action = "action_alarm"
    }

    fun newAlarm(matchVo: MatchVo, view: View) {
        intent.putExtra(
            "bundle",
            bundleOf(
                "title" to view.context?.getString(
                    R.string.results_match__alarm_title,
                    matchVo.local,
                    matchVo.visitor
                )
            )
        )

        // The trigger time comes from formatMMSS applied to the schedule with this pattern. A
        // missing schedule gives 0, a time already in the past, so AlarmManager fires the alarm at
        // once.
        alarmManager.set(
            AlarmManager.RTC_WAKEUP,
            matchVo.schedule?.formatMMSS("yyyy-MM-dd HH:mm:ss") ?: 0,
            createPendingIntent(matchVo, intent)
        )
        val message = context.getString(R.string.snackbar_alarm_match_on)
        if (message.isNotEmpty()) Snackbar.make(
            view,
            message,
            Snackbar.LENGTH_LONG
        ).show()
    }

    fun cancelAlarm(matchVo: MatchVo, view: View) {
        val pendingIntent = this.createPendingIntent(matchVo, intent)
        alarmManager.cancel(pendingIntent)
        pendingIntent.cancel()
        val text = context.getString(R.string.snackbar_alarm_off)
        if (text.isNotEmpty()) Snackbar.make(
            view,
            text,
            Snackbar.LENGTH_LONG
        ).show()
    }

    private fun createPendingIntent(
        matchVo: MatchVo,
        intent: Intent
    ): PendingIntent {
        // FLAG_CANCEL_CURRENT replaces any pending intent that has the same request code, so the
        // extras set in newAlarm take effect. A missing id uses request code 0.
        return PendingIntent.getBroadcast(
            context,
            matchVo.id?.toInt() ?: 0,
            intent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }
}
