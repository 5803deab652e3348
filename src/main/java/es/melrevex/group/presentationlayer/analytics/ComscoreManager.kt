/*
 * Forwards UX active and inactive notifications to the comScore SDK through a companion object, so
 * callers need no instance.
 */
package es.melrevex.group.presentationlayer.analytics

import com.comscore.Analytics

class ComscoreManager {
    companion object : ComscoreAnalyticsEvents {
        override fun uxStart() {
            Analytics.notifyUxActive()
        }

        override fun uxStop() {
            Analytics.notifyUxInactive()
        }
    }
}
