/*
 * Packs the league, round and group strings into a map and passes it, with the caller's scope and
 * callback, to a Koin-resolved use case qualified as "matchesUC".
 */
package es.melrevex.group.domainlayer.feature.matches

import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.MatchesBo
import kotlinx.coroutines.CoroutineScope
import org.koin.core.inject
import org.koin.core.qualifier.named

class MatchesDomainLayerBridgeImpl : MatchesDomainLayerBridge {

    /**
     * Typed by the generic UseCase interface, so whatever is bound under this name must accept a
     * HashMap<String, String>.
     */
    private val matches by inject<UseCase<MatchesBo, HashMap<String, String>>>(named("matchesUC"))

    override fun requestMatches(
            scope: CoroutineScope,
            onResult: (result: Either<FailureBo, MatchesBo>) -> Unit,
            league: String,
            round: String,
            group: String
    ) {
        // A new map is built on each call, and its keys are plain strings, so the compiler cannot
        // catch a mismatch with the names the use case reads.
        matches.invoke(
                scope,
                hashMapOf("league" to league, "round" to round, "group" to group),
                onResult
        )
    }
}
