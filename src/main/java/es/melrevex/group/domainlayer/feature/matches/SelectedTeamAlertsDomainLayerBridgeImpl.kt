/*
 * Serves two team-alert operations, reading a team's alerts and changing them, each through its
 * own Koin-resolved use case. Both use cases take the same SelectedTeamAlertsQueryBo, built from
 * teamId, token and an alerts field, and both report back through the caller's callback.
 */
package es.melrevex.group.domainlayer.feature.matches

import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.SelectedTeamAlertsBo
import es.melrevex.group.domainlayer.usecase.ChangeTeamAlertsResponseBo
import es.melrevex.group.domainlayer.usecase.SelectedTeamAlertsQueryBo
import kotlinx.coroutines.CoroutineScope
import org.koin.core.inject
import org.koin.core.qualifier.named

class SelectedTeamAlertsDomainLayerBridgeImpl : SelectedTeamAlertsDomainLayerBridge {

    private val selectedTeamAlertsUC by inject<UseCase<SelectedTeamAlertsBo, SelectedTeamAlertsQueryBo>>(named("selectedTeamAlertsUC"))
    private val changeTeamAlertsUC by inject<UseCase<ChangeTeamAlertsResponseBo, SelectedTeamAlertsQueryBo>>(named("changeTeamAlertsUC"))

    override fun requestSelectedTeamAlerts(
            scope: CoroutineScope,
            onResult: (result: Either<FailureBo, SelectedTeamAlertsBo>) -> Unit,
            teamId: String,
            token: String
    ) {
        // Reading reuses the query type of requestSetTeamAlerts, with an empty string in the
        // alerts position.
        selectedTeamAlertsUC.invoke(scope, SelectedTeamAlertsQueryBo(teamId, token, ""), onResult)
    }

    override fun requestSetTeamAlerts(
            scope: CoroutineScope,
            onResult: (result: Either<FailureBo, ChangeTeamAlertsResponseBo>) -> Unit,
            teamId: String,
            alerts: String,
            token: String
    ) {
        // The query's argument order is teamId, token, alerts, which differs from this method's
        // order of teamId, alerts, token. All three are Strings, so a misordered argument would
        // still compile.
        changeTeamAlertsUC.invoke(scope, SelectedTeamAlertsQueryBo(teamId, token, alerts), onResult)
    }
}
