/*
 * Events from a team alert row: TeamClick carries the tapped team, and None stands for no action.
 */
package es.melrevex.group.presentationlayer.feature.results.view.adapter.actionview

import es.melrevex.group.presentationlayer.feature.results.TeamAlertRecyclerVo
import es.braratra.component.recyclercomponent.ActionView

sealed class MyTeamAlertsActionView : ActionView() {
    data class TeamClick(val team: TeamAlertRecyclerVo) : MyTeamAlertsActionView()
    object None : MyTeamAlertsActionView()
}
