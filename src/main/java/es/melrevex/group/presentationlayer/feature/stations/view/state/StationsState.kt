/*
 * Carries the list of stations, or a failure, to the stations view.
 */
package es.melrevex.group.presentationlayer.feature.stations.view.state

import es.melrevex.group.presentationlayer.base.BaseState
import es.melrevex.group.presentationlayer.base.FailureVo
import es.melrevex.group.presentationlayer.domain.StationItemVo

/**
 * The stations (national, local or music) to choose from, or a failure.
 */
sealed class StationsState : BaseState() {

    /**
     * The list is nullable, so a page can arrive with no list at all as well as with an empty one.
     */
    data class ShowStations(val stations: List<StationItemVo>?) : StationsState()

    data class ShowError(val failure: FailureVo) : StationsState()
}
