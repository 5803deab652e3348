/*
 * Asks the BeSoccer repository's getTeams for a team list, passing the given string through
 * untouched as the query, and returns the repository's Either without mapping it.
 */
package es.melrevex.group.domainlayer.usecase

import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.TeamListBo
import es.melrevex.group.domainlayer.repository.BeSoccerRepository

import org.koin.core.KoinComponent
import org.koin.core.scope.Scope

class GetTeamAlertsUC : UseCase<TeamListBo, String>(), KoinComponent {
    private val rootScope: Scope = this.getKoin().rootScope
    /**
     * This is resolved lazily on the first run call and then reused by later calls on the same
     * instance.
     */
    private val repository: BeSoccerRepository by lazy { rootScope.get<BeSoccerRepository>() }
    override suspend fun run(params: String): Either<FailureBo, TeamListBo> = repository.getTeams(params)
}
