/*
 * Events from a ranking row: a click carrying the tapped team, or None when there is nothing to
 * report.
 */
package es.melrevex.group.presentationlayer.feature.results.view.adapter.actionview

import es.melrevex.group.presentationlayer.feature.results.TeamVo
import es.braratra.component.recyclercomponent.ActionView

sealed class RankingActionView: ActionView() {
    data class ItemClickAction(val itemVo: TeamVo): RankingActionView()
    object None : RankingActionView()
}
