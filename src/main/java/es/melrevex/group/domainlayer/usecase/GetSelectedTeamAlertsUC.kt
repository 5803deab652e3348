/*
 * Fetches the alert settings for one selected team by handing a SelectedTeamAlertsQueryBo to the
 * BeSoccer repository and returning its Either result unchanged.
 */
package es.melrevex.group.domainlayer.usecase

import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.SelectedTeamAlertsBo
import es.melrevex.group.domainlayer.repository.BeSoccerRepository

import org.koin.core.KoinComponent
import org.koin.core.scope.Scope

class GetSelectedTeamAlertsUC : UseCase<SelectedTeamAlertsBo, SelectedTeamAlertsQueryBo>(), KoinComponent {
    /**
     * This is read when the object is built, so Koin must already be started before this use case
     * is constructed.
     */
    private val rootScope: Scope = this.getKoin().rootScope
    private val repository: BeSoccerRepository by lazy { rootScope.get<BeSoccerRepository>() }
    override suspend fun run(params: SelectedTeamAlertsQueryBo): Either<FailureBo, SelectedTeamAlertsBo> = repository.getSelectedTeamAlerts(params)
}
