/*
 * Declares the domain-layer entry point for fetching one bishop's details by URL. The outcome
 * reaches the callback as either a failure or the details.
 */
package es.melrevex.group.domainlayer.feature.bishop_details

import es.melrevex.group.domainlayer.base.BaseDomainLayerBridge
import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.domain.BishopDetailBo
import kotlinx.coroutines.CoroutineScope

interface BishopDetailsDomainLayerBridge : BaseDomainLayerBridge {
    /**
     * Callers that omit onResult get the empty default, so the outcome is dropped.
     */
    fun requestBishopDetails(
        bishopUrl: String,
        scope: CoroutineScope,
        onResult: (Either<FailureBo, BishopDetailBo>) -> Unit = {}
    )
}
