package es.raltalix.project.android.alarm

import alarmcallback.AlarmCallbacks
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class AlarmReceiver() : BroadcastReceiver() {

    /**
     * The registered callback is notified first. STOP_ALARM is broadcast even when no callback is
     * set.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        //Avisa al callback registrado, si lo hay

            AlarmCallbacks.callback?.onAlarm()

        //Envía el broadcast STOP_ALARM
        context.sendBroadcast(Intent("STOP_ALARM"))
    }
}
