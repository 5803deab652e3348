/*
 * Saves alert settings for a selected team by handing the BeSoccer repository the same
 * SelectedTeamAlertsQueryBo type used for reading them, with a ChangeTeamAlertsResponseBo on
 * success.
 */
package es.melrevex.group.domainlayer.usecase

import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.repository.BeSoccerRepository

import org.koin.core.KoinComponent
import org.koin.core.scope.Scope

class SetSelectedTeamAlertsUC : UseCase<ChangeTeamAlertsResponseBo, SelectedTeamAlertsQueryBo>(), KoinComponent {
    private val rootScope: Scope = this.getKoin().rootScope
    private val repository: BeSoccerRepository by lazy { rootScope.get<BeSoccerRepository>() }
    /**
     * Any failure comes back from the repository as FailureBo; nothing is caught or mapped here.
     */
    override suspend fun run(params: SelectedTeamAlertsQueryBo): Either<FailureBo, ChangeTeamAlertsResponseBo> = repository.setSelectedTeamAlerts(params)
}
