/*
 * Handles notification consent in one singleton. It shows the subscribe dialog, saves the user's
 * choice under "notification_preference", keeps the "news" topic subscription in step with that
 * choice, and fetches and saves the messaging token. The Koin root scope is read when the object
 * is first used, so Koin must already be started.
 */
package es.melrevex.group.presentationlayer.feature.notifications

import android.content.SharedPreferences

import androidx.fragment.app.FragmentManager

import es.melrevex.group.presentationlayer.feature.subscription.view.SubscribeDialogFragment

import org.koin.core.KoinComponent

object SharedPrefsNotificationManager : KoinComponent {

    private val rootScope = getKoin().rootScope

    val notificationTopics: CopeNotificationTopics by lazy {
        rootScope.get<CopeNotificationTopics>()
    }

    fun showNotificationsDialog(listener: SubscribeDialogFragment.SubscribeDialogClickEvent, fm: FragmentManager) {
        SubscribeDialogFragment.newInstance(listener).apply {
            // The dialog cannot be dismissed, so the user must make a choice through the listener.
            isCancelable = false

        }.show(fm, "dialog")
    }

    fun saveNotificationPermission(isPermitted: Boolean, prefs: SharedPreferences) {
        with(prefs.edit()) {
            putBoolean("notification_preference", isPermitted)
            apply()
        }
        // Subscribes on true and unsubscribes on false, so the topic follows the flag that
        // CopeNotificationManager checks before showing anything.
        if (isPermitted) {
            notificationTopics.subscribeToTopic("news")
        } else {
            notificationTopics.unsubscribeFromTopic("news")
        }
    }

    fun isNotificationsEnabled(prefs: SharedPreferences): Boolean {
        return if (prefs.contains("notification_preference")) {
            prefs.getBoolean("notification_preference", false)
        } else {
            false
        }
    }

    fun getNotificationToken(callback: (TokenState) -> Unit) {
        notificationTopics.getToken(callback)
    }

    fun saveNewNotificationToken(prefs: SharedPreferences, token: String) {
        with(prefs.edit()) {
            putString("token_preference", token)
            apply()
        }
    }
}
