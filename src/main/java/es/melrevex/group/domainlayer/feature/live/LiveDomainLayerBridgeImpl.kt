/*
 * Routes live-content requests to Koin-named use cases, running each in the caller's coroutine
 * scope and passing its Either result to the callback. The dynamic path runs a streaming lookup
 * first, picks a content URL, and ends in the same live-info use case call as the plain path, with
 * the current live manager supplying the default URL.
 */
package es.melrevex.group.domainlayer.feature.live

import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.LiveBo
import es.melrevex.group.domainlayer.domain.StreamingTodayBo
import es.melrevex.group.domainlayer.feature.main.CurrentLiveManager
import kotlinx.coroutines.CoroutineScope
import org.koin.core.inject
import org.koin.core.qualifier.named

class LiveDomainLayerBridgeImpl : LiveDomainLayerBridge {

    private val currentLiveManager: CurrentLiveManager by inject(named("currentLiveManager"))

    private val liveUC: UseCase<LiveBo, String> by inject(named("liveInfoUC"))

    private val streamingDynamicUC: UseCase<StreamingTodayBo, UseCase.None> by inject(named("streamingDynamicUC"))

    override fun requestLiveInfo(
        url: String,
        scope: CoroutineScope,
        onResult: (Either<FailureBo, LiveBo>) -> Unit
    ) {
        liveUC(scope, params = url, onResult = onResult)
    }

    override fun requestDynamicLiveInfo(
        url: String, scope: CoroutineScope,
        onResult: (Either<FailureBo, LiveBo>) -> Unit,
    ) {
        // Falls back to the current live content URL when the lookup fails or yields no streaming URL
        streamingDynamicUC(scope, params = UseCase.None) {
            it.either(
                { requestLiveInfo(currentLiveManager.currentContentApiUrl, scope, onResult) },
                { streaming ->
                    requestLiveInfo(
                        streaming.streamings?.getOrNull(0)?.contentApiUrl
                            ?: currentLiveManager.currentContentApiUrl,
                        scope,
                        onResult
                    )
                }
            )
        }
    }
}
