/*
 * Declares two ways to fetch live information for a streaming url, both answering through a
 * callback with a LiveBo or a failure.
 */
package es.melrevex.group.domainlayer.feature.live

import es.melrevex.group.domainlayer.base.BaseDomainLayerBridge
import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.domain.LiveBo
import kotlinx.coroutines.CoroutineScope

/**
 * Live information of a streaming.
 */
interface LiveDomainLayerBridge : BaseDomainLayerBridge {
    fun requestLiveInfo(url: String, scope: CoroutineScope, onResult: (Either<FailureBo, LiveBo>) -> Unit)
    /**
     * Has the same signature and result type as requestLiveInfo, so callers choose between them by
     * name alone.
     */
    fun requestDynamicLiveInfo(url: String, scope: CoroutineScope, onResult: (Either<FailureBo, LiveBo>) -> Unit)
}
