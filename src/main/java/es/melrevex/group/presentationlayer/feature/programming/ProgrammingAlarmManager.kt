/*
 * Schedules and cancels a one-shot wake-up alarm per program that broadcasts to
 * ProgrammingAlarmReceiver, and confirms each action with a Snackbar. Both newAlarm and
 * cancelAlarm build their pending intent through createPendingIntent, so the program id used as
 * request code links a cancel to its earlier alarm. Every call shares the single intent field, and
 * newAlarm writes to it.
 */
package es.melrevex.group.presentationlayer.feature.programming

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import com.google.android.material.snackbar.Snackbar
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.domain.ProgramVo

class ProgrammingAlarmManager(val context: Context?) {

    private val alarmManager = context?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    private val intent: Intent = Intent(context, ProgrammingAlarmReceiver::class.java).apply {
        action = ProgrammingAlarmReceiver.ACTION_ALARM
    }

    fun newAlarm(programVo: ProgramVo?, view: View?) {

        // The title goes inside a Bundle under "bundle" because the receiver reads it back with
        // getBundleExtra("bundle") and then getString("title").
        intent.putExtra("bundle", bundleOf("title" to programVo?.title))

        // startTime is wall-clock milliseconds. A null program or time gives 0L, a moment already
        // past, so that alarm fires straight away.
        alarmManager.set(
            AlarmManager.RTC_WAKEUP,
            programVo?.startTime ?: 0L,
            createPendingIntent(programVo, intent)
        )

        if(view != null){
            context?.getString(R.string.snackbar_alarm_on)?.takeIf { it.isNotEmpty() }?.let {
                Snackbar.make(view, it, Snackbar.LENGTH_LONG)
                    .show()
            }
        }
    }

    fun cancelAlarm(programVo: ProgramVo?, view: View?) {
        // Extras are ignored when pending intents are matched, so the same action and request code
        // are enough to find the alarm that newAlarm set.
        val pIntent = createPendingIntent(programVo, intent)
        alarmManager.cancel(pIntent)
        pIntent.cancel()

        if(view != null){
            context?.getString(R.string.snackbar_alarm_off)?.takeIf { it.isNotEmpty() }?.let {
                Snackbar.make(view, it, Snackbar.LENGTH_LONG)
                    .show()
            }
        }
    }

    // The program id is the request code, so each program keeps its own alarm
    private fun createPendingIntent(programVo: ProgramVo?, intent: Intent) =
        PendingIntent.getBroadcast(
            context,
            programVo?.id ?: 0,
            intent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

}
