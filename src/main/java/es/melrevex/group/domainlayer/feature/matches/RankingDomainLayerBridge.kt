/*
 * Declares the request for a league table, chosen by league and group strings, with a RankingBo or
 * a failure sent to the callback.
 */
package es.melrevex.group.domainlayer.feature.matches

import es.melrevex.group.domainlayer.base.BaseDomainLayerBridge
import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.domain.RankingBo
import kotlinx.coroutines.CoroutineScope

/**
 * League ranking.
 */
interface RankingDomainLayerBridge : BaseDomainLayerBridge {
    fun requestRanking(scope: CoroutineScope, onResult: (Either<FailureBo, RankingBo>) -> Unit, league: String, group: String)
}
