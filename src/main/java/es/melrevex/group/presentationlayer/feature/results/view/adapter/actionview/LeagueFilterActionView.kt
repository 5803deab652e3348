/*
 * Events a league filter row sends to the list callback: a click carrying the tapped league item,
 * or None.
 */
package es.melrevex.group.presentationlayer.feature.results.view.adapter.actionview

import es.melrevex.group.presentationlayer.feature.results.LeagueItemVo
import es.braratra.component.recyclercomponent.ActionView

sealed class LeagueFilterActionView: ActionView() {
    data class ItemClickAction(val itemVo: LeagueItemVo): LeagueFilterActionView()
    object None : LeagueFilterActionView()
}
