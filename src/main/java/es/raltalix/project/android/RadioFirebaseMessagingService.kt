package es.raltalix.project.android

import android.app.PendingIntent
import android.content.Intent
import app.BaseRadioFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import mapper.toNotificationData
import notification.NotificationManager

/**
 * Turns each FCM message into a system notification whose tap opens MainAppActivity with the
 * message's title, body and url.
 */
class RadioFirebaseMessagingService : BaseRadioFirebaseMessagingService() {
    lateinit var notificationManager: NotificationManager

    // punto de entrada FirebaseNotificationService
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val messageData = toNotificationData(remoteMessage)
        val notification = toNotificationData(remoteMessage)

        // cargar Activity con los extras para pasar a la MainActivity con la info de la notificacion
        val notificationIntent = Intent(this , MainAppActivity::class.java).apply {
            putExtra("title", messageData.title)
            putExtra("body", messageData.body)
            // URL NOTIFICACION AVISOS
            val url = messageData.data
            // The "url" extra is set only when the data map has the key. handleIntent relies on
            // that to decide whether to open a browser.
            if (url.containsKey("url")) {
                putExtra("url", url["url"])
            }
        }

        // crear pendingIntent de la notificacion
        val pendingIntent = PendingIntent.getActivity(
            this, PENDING_INTENT_REQUEST_CODE, notificationIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // crear notificationCompatBuilder y su NotificationChannel, y mostrarla
        notificationManager.showNotification(context = this, notification = notification, pendingIntent = pendingIntent)
    }

    override fun onNewToken(token: String) {
        // nada de momento
    }

    private companion object {
        // codigo de request de notificación
        const val PENDING_INTENT_REQUEST_CODE = 100
    }
}
