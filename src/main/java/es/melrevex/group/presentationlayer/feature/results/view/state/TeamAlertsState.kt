/*
 * Models the two states the team alerts view can receive: a possibly null list of team items, or a
 * possibly null failure.
 */
package es.melrevex.group.presentationlayer.feature.results.view.state

import es.melrevex.group.presentationlayer.base.BaseState
import es.melrevex.group.presentationlayer.base.FailureVo
import es.melrevex.group.presentationlayer.feature.results.TeamItemVo

sealed class TeamAlertsState: BaseState() {

    data class ShowTeams(val teams: List<TeamItemVo>?): TeamAlertsState()
    data class ShowError(val error: FailureVo?): TeamAlertsState()
}
