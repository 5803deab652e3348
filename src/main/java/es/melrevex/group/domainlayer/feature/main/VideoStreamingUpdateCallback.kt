/*
 * Takes the outcome of a live lookup and applies it to the player repository's current video
 * streaming. A failure is logged and clears the stream, and a success sets it to the returned
 * live.
 */
package es.melrevex.group.domainlayer.feature.main

import android.util.Log
import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.domain.LiveBo

internal class VideoStreamingUpdateCallback(
    private val impl: MainDomainLayerBridgeImpl
) : (Either<FailureBo, LiveBo>) -> Unit {

    override fun invoke(either: Either<FailureBo, LiveBo>) {
        either.either(
            {
                Log.d("Message", "Service Video Streaming notFound.....")
                impl.playerRepository.setCurrentVideoStreaming(null)
            },
            {
                impl.playerRepository.setCurrentVideoStreaming(it)
            }
        )
    }
}
