/*
 * Domain entry point that fetches a quiniela for a round and hands either a FailureBo or a
 * QuinielaBo to a callback.
 */
package es.melrevex.group.domainlayer.feature.quiniela

import es.melrevex.group.domainlayer.base.BaseDomainLayerBridge
import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.domain.QuinielaBo

import kotlinx.coroutines.CoroutineScope

interface QuinielaDomainLayerBridge: BaseDomainLayerBridge {
    /**
     * Omitting onResult discards the result.
     */
    fun requestQuiniela(scope: CoroutineScope, onResult: (Either<FailureBo, QuinielaBo>) -> Unit = {}, round: String)
}
