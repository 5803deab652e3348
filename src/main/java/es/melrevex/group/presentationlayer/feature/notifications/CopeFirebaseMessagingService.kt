/*
 * Receives Firebase pushes and passes each one, converted to a CopeNotification, to
 * CopeNotificationManager, which decides whether to show it.
 */
package es.melrevex.group.presentationlayer.feature.notifications

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class CopeFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        CopeNotificationManager(this).sendNotification(firebaseToCopeNotification(message))
    }

    private fun firebaseToCopeNotification(message: RemoteMessage): CopeNotification =
        CopeNotification(
            title = message.notification?.title ?: "",
            body = message.notification?.body ?: "",
            data = message.data
        )
}
