/*
 * Declares the contract for the main feature's domain bridge: coroutine-scoped requests for
 * today's and dynamic streamings, player data looked up by broadcast name, a token send, a
 * cancellable job handle, and the clearing of service and app callbacks.
 */
package es.melrevex.group.domainlayer.feature.main

import es.melrevex.group.domainlayer.base.BaseDomainLayerBridge

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

interface MainDomainLayerBridge : BaseDomainLayerBridge {
    fun requestStreamingsToday(scope: CoroutineScope)

    fun requestStreamingsDynamic(scope: CoroutineScope)

    fun requestPlayerDataInfo(scope: CoroutineScope, broadcastName: String, isAuto: Boolean = false, callback: () -> Unit)

    fun cancelRequestPlayerDataInfo()

    fun sendBesoccerToken(scope: CoroutineScope, token: String)

    var job: Job?

    fun clearServiceCallback()

    fun clearAppCallback()
}
