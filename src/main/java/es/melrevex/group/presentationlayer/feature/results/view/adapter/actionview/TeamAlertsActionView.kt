/*
 * Defines the actions a team alerts list item can report, either a click that carries its team or
 * no action.
 */
package es.melrevex.group.presentationlayer.feature.results.view.adapter.actionview

import es.melrevex.group.presentationlayer.feature.results.TeamItemVo
import es.braratra.component.recyclercomponent.ActionView

sealed class TeamAlertsActionView: ActionView(){
    data class ItemClickAction(val team: TeamItemVo): TeamAlertsActionView()
    object None: TeamAlertsActionView()
}
