/*
 * Declares the domain-layer entry point for loading the bishop list. It takes no input and reports
 * either a failure or the list through a callback.
 */
package es.melrevex.group.domainlayer.feature.bishops

import es.melrevex.group.domainlayer.base.BaseDomainLayerBridge
import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.domain.BishopsBo
import kotlinx.coroutines.CoroutineScope

interface BishopsDomainLayerBridge : BaseDomainLayerBridge {
    fun requestBishops(
        scope: CoroutineScope,
        onResult: (Either<FailureBo, BishopsBo>) -> Unit = {}
    )
}
