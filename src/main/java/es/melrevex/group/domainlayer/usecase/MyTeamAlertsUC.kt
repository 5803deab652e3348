/*
 * Fetches team alerts from the BeSoccer repository for the given string. The success type is
 * nullable, so a successful result holding null is a valid outcome that callers must handle.
 */
package es.melrevex.group.domainlayer.usecase

import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.MyTeamAlertsBo
import es.melrevex.group.domainlayer.repository.BeSoccerRepository

import org.koin.core.KoinComponent
import org.koin.core.scope.Scope

class MyTeamAlertsUC : UseCase<MyTeamAlertsBo?, String>(), KoinComponent {
    private val rootScope: Scope = this.getKoin().rootScope
    private val repository: BeSoccerRepository by lazy { rootScope.get<BeSoccerRepository>() }
    override suspend fun run(params: String): Either<FailureBo, MyTeamAlertsBo?> = repository.getMyTeamsAlerts(params)
}
