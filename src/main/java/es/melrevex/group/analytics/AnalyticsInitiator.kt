/*
 * Contract for a component that initialises analytics from an Android Context.
 */
package es.melrevex.group.analytics

import android.content.Context

interface AnalyticsInitiator {
    fun init(context: Context)
}
