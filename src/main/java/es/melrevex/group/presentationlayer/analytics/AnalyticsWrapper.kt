/*
 * Reports a titled event with a Bundle, player and API errors tagged with reachability as a
 * string, plain errors, and crash messages.
 */
package es.melrevex.group.presentationlayer.analytics

import android.os.Bundle
import es.melrevex.group.domainlayer.feature.player.AudioType

/**
 * Where analytics events and error reports go.
 */
interface AnalyticsWrapper {

    fun logEvent(title: String, data: Bundle)

    fun logErrorPlayer(error: Throwable, type: AudioType, reachable: String)

    fun logErrorApi(requestUrl: String, statusCode: String, valueError: String, reachable: String)

    fun logError(error: Throwable)

    fun logEventCrash(message: String)
}
