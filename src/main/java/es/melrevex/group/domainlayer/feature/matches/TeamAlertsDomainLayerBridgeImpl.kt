/*
 * Passes team requests for a league to a use case that Koin resolves under the "alertsUC"
 * qualifier, forwarding the caller's coroutine scope and result callback unchanged.
 */
package es.melrevex.group.domainlayer.feature.matches

import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.TeamListBo
import kotlinx.coroutines.CoroutineScope
import org.koin.core.inject
import org.koin.core.qualifier.named

class TeamAlertsDomainLayerBridgeImpl : TeamAlertsDomainLayerBridge {

    private val teamUC by inject<UseCase<TeamListBo, String>>(named("alertsUC"))

    override fun requestTeams(
        scope: CoroutineScope,
        onResult: (Either<FailureBo, TeamListBo>) -> Unit,
        league: String
    ) {
        // The arguments are reordered here: the use case takes the league before the callback,
        // unlike this method's parameters.
        teamUC(scope, league, onResult)
    }

}
