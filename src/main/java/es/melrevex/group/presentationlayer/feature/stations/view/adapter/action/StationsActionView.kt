/*
 * Lists what a station row can report to the adapter's callback: a click that carries its
 * StationItemVo, or None.
 */
package es.melrevex.group.presentationlayer.feature.stations.view.adapter.action

import es.melrevex.group.presentationlayer.domain.StationItemVo
import es.braratra.component.recyclercomponent.ActionView

sealed class StationsActionView : ActionView() {
    data class StationsClickAction(val station: StationItemVo) : StationsActionView()
    object None : StationsActionView()
}
