/*
 * The two outcomes of loading one team's alert switches: the list or a failure.
 */
package es.melrevex.group.presentationlayer.feature.results.view.state

import es.melrevex.group.presentationlayer.base.BaseState
import es.melrevex.group.presentationlayer.base.FailureVo
import es.melrevex.group.presentationlayer.feature.results.SelectedTeamAlertsRecyclerVo

/**
 * The alert switches of one team, or a failure.
 */
sealed class SelectedTeamAlertsState : BaseState() {

    /**
     * alerts is non-null, and its rows are the header and the alert kinds.
     */
    data class ShowAlerts(val alerts: List<SelectedTeamAlertsRecyclerVo>) : SelectedTeamAlertsState()

    data class ShowError(val error: FailureVo) : SelectedTeamAlertsState()
}
