/*
 * A singleton that builds a LiveBo from today's streamings through buildLiveItem and passes it,
 * with the scope, to the callback. When no program is given it passes null instead, and the
 * callback runs synchronously once.
 */
package es.melrevex.group.domainlayer.feature.main

import es.melrevex.group.domainlayer.domain.BroadcastItemBo
import es.melrevex.group.domainlayer.domain.LiveBo
import es.melrevex.group.domainlayer.domain.StreamingItemBo

import kotlinx.coroutines.CoroutineScope

object RequestLiveManager {

    fun requestLives(
        scope: CoroutineScope,
        streamingsToday: List<StreamingItemBo>,
        currentProgram: BroadcastItemBo?,
        callback: (CoroutineScope, LiveBo?) -> Unit
    ) {
        currentProgram?.let { program ->
            return callback(scope, streamingsToday.buildLiveItem(program))
        } ?: run {
            callback(scope, null)
        }
    }
}
