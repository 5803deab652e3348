/*
 * Defines the events a playlist row can send to its callback: a click or a share request, each
 * carrying the GoalVo of the row, or no action.
 */
package es.melrevex.group.presentationlayer.feature.goals_playlist.view.adapter.actionview

import es.melrevex.group.presentationlayer.domain.GoalVo
import es.braratra.component.recyclercomponent.ActionView

sealed class GoalPlaylistActionView : ActionView() {
    data class ItemClickAction(val goal:GoalVo) : GoalPlaylistActionView()
    data class ItemShareAction(val goal:GoalVo) : GoalPlaylistActionView()
    object None                     : GoalPlaylistActionView()
}
