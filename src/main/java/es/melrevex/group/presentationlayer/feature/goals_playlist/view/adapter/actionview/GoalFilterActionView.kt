/*
 * Defines the events a filter row can send: a click that carries its GoalFilter, or no action at
 * all.
 */
package es.melrevex.group.presentationlayer.feature.goals_playlist.view.adapter.actionview

import es.melrevex.group.presentationlayer.domain.GoalFilter
import es.braratra.component.recyclercomponent.ActionView

sealed class GoalFilterActionView : ActionView() {
    data class ItemClickAction(val filter:GoalFilter) : GoalFilterActionView()
    object None                     : GoalFilterActionView()
}
