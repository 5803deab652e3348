/*
 * Declares reading one team's alert choices and replacing them, both keyed by a team id and a user
 * token.
 */
package es.melrevex.group.domainlayer.feature.matches

import es.melrevex.group.domainlayer.base.BaseDomainLayerBridge
import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.domain.SelectedTeamAlertsBo
import es.melrevex.group.domainlayer.usecase.ChangeTeamAlertsResponseBo
import kotlinx.coroutines.CoroutineScope

/**
 * Alert choices of one team.
 */
interface SelectedTeamAlertsDomainLayerBridge : BaseDomainLayerBridge {
    fun requestSelectedTeamAlerts(scope: CoroutineScope, onResult: (Either<FailureBo, SelectedTeamAlertsBo>) -> Unit, teamId: String, token: String)
    /**
     * The new choice is sent as a single alerts String, and the reply is a
     * ChangeTeamAlertsResponseBo rather than a refreshed SelectedTeamAlertsBo.
     */
    fun requestSetTeamAlerts(scope: CoroutineScope, onResult: (Either<FailureBo, ChangeTeamAlertsResponseBo>) -> Unit, teamId: String, alerts: String, token: String)
}
