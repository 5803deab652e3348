/*
 * Shows a pushed notification only when the user has opted in through the
 * "notification_preference" flag in "cope_prefs", the same key that SharedPrefsNotificationManager
 * writes. sendNotification gets a builder for the current Android version from getBuilder and
 * fills in the title and body. It then attaches a tap intent from createContentIntent, which opens
 * the activity named in getMainClass and passes the title, body and any url as extras.
 */
package es.melrevex.group.presentationlayer.feature.notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.util.Log

import es.melrevex.group.presentationlayer.R

class CopeNotificationManager(val context: Context) {

    private val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    fun sendNotification(notificationCope: CopeNotification) {
        val prefs: SharedPreferences =
            context.getSharedPreferences("cope_prefs", Context.MODE_PRIVATE)

        // A missing key counts as not subscribed, the same as a stored false.
        if (prefs.contains("notification_preference") &&
            prefs.getBoolean("notification_preference", false))
        {
            val copeNotification: Notification = getBuilder("Tiempo de Juego Noticias")
                .setContentTitle(notificationCope.title)
                .setContentText(notificationCope.body)
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .setContentIntent(createContentIntent(notificationCope))
                .setSmallIcon(R.drawable.ic_logo_notification)
                .setAutoCancel(true)
                .build()
            // Because the id is fixed at 40, a new notification replaces the one still shown
            // instead of stacking.
            notificationManager.notify(40, copeNotification)

        } else {
            Log.d(TAG, "User not subscribed to notifications.")
        }
    }

    private fun getBuilder(channelId: String): Notification.Builder {
        // Android O and later require a channel. Creating a channel whose id already exists keeps
        // its existing importance, so this call only takes effect the first time. The channel id
        // is also used as the name users see.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val notificationChannel = NotificationChannel(channelId, channelId, importance).apply {
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            }
            notificationManager.createNotificationChannel(notificationChannel)
            Notification.Builder(context, channelId)
        } else {
            // Before O, channels do not exist and the builder takes no channel id.
            Notification.Builder(context)
        }
    }

    private fun createContentIntent(notificationCope: CopeNotification): PendingIntent {
        val i = Intent(context, getMainClass())
        i.putExtra("title", notificationCope.title)
        i.putExtra("body", notificationCope.body)
        // The url extra is set only when the payload has one, so the activity gets no url extra
        // otherwise.
        if (notificationCope.data.containsKey("url")) {
            Log.d(TAG, notificationCope.data["url"].orEmpty())
            i.putExtra("url", notificationCope.data["url"])
        }
        // The fixed request code gives every notification the same PendingIntent.
        // FLAG_UPDATE_CURRENT swaps in the newest extras, and FLAG_IMMUTABLE stops other apps from
        // changing the intent.
        return PendingIntent.getActivity(
            context,
            CONTENT_INTENT_REQUEST,
            i,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * Loaded by name at runtime, so a renamed activity throws ClassNotFoundException here.
     */
    private fun getMainClass(): Class<*> =
        Class.forName("es.melrevex.group.presentationlayer.feature.main.view.ui.MainActivity")

    companion object {
        const val CONTENT_INTENT_REQUEST = 100
        const val TAG = "FirebaseMessaging"
    }
}
