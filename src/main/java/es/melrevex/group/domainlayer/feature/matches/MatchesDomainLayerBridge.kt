/*
 * Declares the contract for fetching the matches of a league, round and group, with the outcome
 * delivered through a callback.
 */
package es.melrevex.group.domainlayer.feature.matches

import es.melrevex.group.domainlayer.base.BaseDomainLayerBridge
import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.domain.MatchesBo
import kotlinx.coroutines.CoroutineScope

interface MatchesDomainLayerBridge : BaseDomainLayerBridge {
    /**
     * Because onResult has a default but comes before required parameters, callers that omit it
     * must name league, round and group.
     */
    fun requestMatches(
            scope: CoroutineScope,
            onResult: (result: Either<FailureBo, MatchesBo>) -> Unit = {},
            league: String,
            round: String,
            group: String
    )
}
