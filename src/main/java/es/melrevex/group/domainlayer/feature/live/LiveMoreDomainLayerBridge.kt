/*
 * Declares one request for live information by url, answered through a callback with a failure or
 * a LiveBo.
 */
package es.melrevex.group.domainlayer.feature.live

import es.melrevex.group.domainlayer.base.BaseDomainLayerBridge
import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.domain.LiveBo
import kotlinx.coroutines.CoroutineScope

/**
 * More live information of a streaming.
 */
interface LiveMoreDomainLayerBridge : BaseDomainLayerBridge {
    /**
     * Takes the scope before the url, unlike LiveDomainLayerBridge.
     */
    fun requestLiveInfo(scope: CoroutineScope, url: String, onResult: (Either<FailureBo, LiveBo>) -> Unit)
}
