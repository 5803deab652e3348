/*
 * Hands league requests to a Koin-provided use case qualified as "leaguesUC", forwarding the
 * caller's scope and callback unchanged.
 */
package es.melrevex.group.domainlayer.feature.matches

import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.LeaguesBo
import es.melrevex.group.domainlayer.usecase.GetLeaguesUC
import kotlinx.coroutines.CoroutineScope
import org.koin.core.inject
import org.koin.core.qualifier.named

class LeaguesDomainLayerBridgeImpl : LeaguesDomainLayerBridge {

    /**
     * Koin resolves this lazily on first access, and the qualifier must match a registered
     * definition.
     */
    private val leagues by inject<GetLeaguesUC>(named("leaguesUC"))

    override fun requestLeagues(
            scope: CoroutineScope,
            onResult: (result: Either<FailureBo, LeaguesBo>) -> Unit
    ) {
        // No input is needed, so UseCase.None fills the parameter slot.
        leagues.invoke(scope, UseCase.None, onResult)
    }
}
