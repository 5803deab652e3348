/*
 * Wraps the FirebaseMessaging singleton behind NotificationTopics. Topic subscribe and unsubscribe
 * calls return without waiting for a result. getToken reports asynchronously through a TokenState
 * callback.
 */
package es.melrevex.group.presentationlayer.feature.notifications

import android.content.Context

import com.google.firebase.messaging.FirebaseMessaging

class CopeNotificationTopics(context: Context) : NotificationTopics {

    override fun subscribeToTopic(title: String) {
        FirebaseMessaging.getInstance().subscribeToTopic(title)
    }

    override fun unsubscribeFromTopic(title: String) {
        FirebaseMessaging.getInstance().unsubscribeFromTopic(title)
    }

    /**
     * The callback runs once, when the task completes. It gets TokenError for a failed task or a
     * null result, and TokenRetrieved otherwise.
     */
    override fun getToken(callback: (TokenState) -> Unit) {
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task ->

                if (!task.isSuccessful) {
                    callback(TokenState.TokenError("Task error"))
                    return@addOnCompleteListener
                }

                // Get new FCM registration token
                val token = task.result

                if (token != null) {
                    callback(TokenState.TokenRetrieved(token))
                } else {
                    callback(TokenState.TokenError("Token null"))
                }
            }
    }
}
