/*
 * Single shared AnalyticsInitiator whose init receives a Context and runs no statements.
 */
package es.melrevex.group.analytics

import android.content.Context

object AnalyticsInitiatorImpl : AnalyticsInitiator {
    override fun init(context: Context) {
    }
}
