/*
 * Logs a FailureBo at debug level under the tag "getStations: ". It returns Log.d's Int result,
 * which lets it fit a (FailureBo) -> Int slot.
 */
package es.melrevex.group.presentationlayer.feature.player.service

import android.util.Log

import es.melrevex.group.domainlayer.base.FailureBo

object StationsFailureLogger : (FailureBo) -> Int {
    override fun invoke(failure: FailureBo) = Log.d("getStations: ", failure.toString())
}
