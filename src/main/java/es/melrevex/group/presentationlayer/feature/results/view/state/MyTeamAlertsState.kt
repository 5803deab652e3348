/*
 * The two outcomes of loading the user's alert teams: the list or a failure.
 */
package es.melrevex.group.presentationlayer.feature.results.view.state

import es.melrevex.group.presentationlayer.base.BaseState
import es.melrevex.group.presentationlayer.base.FailureVo
import es.melrevex.group.presentationlayer.feature.results.TeamAlertRecyclerVo

/**
 * The teams the user gets alerts for, or a failure.
 */
sealed class MyTeamAlertsState : BaseState() {

    /**
     * Null or empty shows the "no teams" view.
     */
    data class ShowMyTeamAlerts(val teamAlerts: List<TeamAlertRecyclerVo>?) : MyTeamAlertsState()

    /**
     * Named error here, while the other results states mostly use failureVo.
     */
    data class ShowError(val error: FailureVo) : MyTeamAlertsState()
}
