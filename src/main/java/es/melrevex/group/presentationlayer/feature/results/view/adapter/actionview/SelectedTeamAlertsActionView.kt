/*
 * Events from the selected team alerts list: a row click carries the team and an enable flag, and
 * a header click carries only the flag.
 */
package es.melrevex.group.presentationlayer.feature.results.view.adapter.actionview

import es.melrevex.group.presentationlayer.feature.results.SelectedTeamAlertsRecyclerVo
import es.braratra.component.recyclercomponent.ActionView

sealed class SelectedTeamAlertsActionView : ActionView() {
    data class ItemClickAction(val team: SelectedTeamAlertsRecyclerVo, val enable: Boolean) :
        SelectedTeamAlertsActionView()

    /**
     * Holds no team, so a handler gets only the enable value.
     */
    data class HeaderClickAction(val enable: Boolean) : SelectedTeamAlertsActionView()
    object None : SelectedTeamAlertsActionView()
}
