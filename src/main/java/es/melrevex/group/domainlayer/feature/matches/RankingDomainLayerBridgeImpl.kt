/*
 * Combines league and group into a Pair and passes it, with the scope and callback, to the use
 * case qualified as "rankingUC".
 */
package es.melrevex.group.domainlayer.feature.matches

import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.RankingBo
import kotlinx.coroutines.CoroutineScope
import org.koin.core.inject
import org.koin.core.qualifier.named

class RankingDomainLayerBridgeImpl : RankingDomainLayerBridge {

    private val ranking by inject<UseCase<RankingBo, Pair<String, String>>>(named("rankingUC"))

    override fun requestRanking(
            scope: CoroutineScope,
            onResult: (result: Either<FailureBo, RankingBo>) -> Unit,
            league: String,
            group: String
    ) {
        // Order matters here: league goes first and group second, and because both are Strings a
        // swap would still compile.
        ranking.invoke(scope, Pair(league, group), onResult)
    }
}
