/*
 * Both calls take nothing and return nothing, so callers get no result back.
 */
package es.melrevex.group.presentationlayer.analytics

/**
 * comScore user-experience calls: playback is active (uxStart) or no longer active (uxStop).
 */
interface ComscoreAnalyticsEvents {

    fun uxStart()

    fun uxStop()
}
