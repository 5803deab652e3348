/*
 * Turns an alarm broadcast into a status-bar notification that reopens the app at its splash
 * screen. onReceive reads the program title. buildNotification makes sure the channel exists on
 * Android O and later and then builds the notification. The result is posted under one fixed id,
 * so a later alarm replaces the notification left by an earlier one.
 */
package es.melrevex.group.presentationlayer.feature.programming

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.core.content.res.ResourcesCompat
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.feature.splash.view.ui.SplashActivity

class ProgrammingAlarmReceiver : BroadcastReceiver() {

    companion object {
        const val TAG = "ProgAlarmReceiver"
        const val ACTION_ALARM = "action_alarm"
    }

    /**
     * A null context skips all work. A missing bundle or title falls back to a fixed Spanish
     * default text.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        Log.d(TAG, "onReceive")
        context?.let {
            val title =
                intent?.getBundleExtra("bundle")?.getString("title") ?: "Tiempo de Juego"
            buildNotification(context, title)
                .let {
                    val notificationManager =
                        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    notificationManager.notify(
                        getNotificationId(), it.build()
                    )

                }
        }
    }

    /**
     * On O and later a notification can't be posted without its channel, so the channel is created
     * on every receive. Creating an existing channel id again does not change its importance.
     */
    private fun buildNotification(context: Context, title: String): Notification.Builder {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel(context)
        }
        return createNotification(context, title)
    }

    private fun createChannel(context: Context) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Low importance shows the notification without playing a sound.
        NotificationChannel(
            getChannelId(),
            getChannelName(),
            NotificationManager.IMPORTANCE_LOW
        ).apply {
            description = context.getString(R.string.notification_alarm_description)
            vibrationPattern = longArrayOf(0)
            lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        }.let {
            notificationManager.createNotificationChannel(it)
        }
    }

    private fun createNotification(context: Context, title: String): Notification.Builder {
        // Versions before O have no channels, so the builder without a channel id is used there.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification.Builder(context, getChannelId())
        } else {
            Notification.Builder(context)
        }.apply {
            // Tapping the notification sends the launcher intent from createPendingIntent, and
            // setAutoCancel then dismisses it. setShowWhen(false) hides the posting time.
            setContentTitle(title)
                .setContentText(context.getString(R.string.alarm_content_text))
                .setContentIntent(createPendingIntent(context))
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .setSmallIcon(R.drawable.ic_notification_placeholder)
                .setColor(ResourcesCompat.getColor(context.resources, R.color.colorPrimary, null))
                .setShowWhen(false)
                .setAutoCancel(true)
        }
    }

    /**
     * Builds the same MAIN/LAUNCHER intent that a home-screen tap sends, aimed at SplashActivity.
     * Request code 0 with FLAG_IMMUTABLE means every notification gets the same unchangeable
     * pending intent.
     */
    private fun createPendingIntent(context: Context) =
        Intent(context, getLauncherClass())
            .apply {
                addCategory(Intent.CATEGORY_LAUNCHER)
                action = Intent.ACTION_MAIN
            }.let {
                PendingIntent.getActivity(
                    context,
                    0,
                    it,
                    PendingIntent.FLAG_IMMUTABLE
                )
            }

    private fun getChannelId() = "AlarmNotificationID"

    private fun getChannelName() = "AlarmNotification"

    private fun getLauncherClass() = SplashActivity::class.java

    private fun getNotificationId() = 101010

}
