/*
 * Declares the request for the football league list, which arrives through a callback as a failure
 * or a LeaguesBo.
 */
package es.melrevex.group.domainlayer.feature.matches

import es.melrevex.group.domainlayer.base.BaseDomainLayerBridge
import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.domain.LeaguesBo
import kotlinx.coroutines.CoroutineScope

/**
 * Football leagues.
 */
interface LeaguesDomainLayerBridge : BaseDomainLayerBridge {
    fun requestLeagues(scope: CoroutineScope, onResult: (Either<FailureBo, LeaguesBo>) -> Unit)
}
