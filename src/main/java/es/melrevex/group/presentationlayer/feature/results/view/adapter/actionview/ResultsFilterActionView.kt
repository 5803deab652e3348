/*
 * Events from a results filter row: a click carrying the chosen filter item, or None for no
 * action.
 */
package es.melrevex.group.presentationlayer.feature.results.view.adapter.actionview

import es.melrevex.group.presentationlayer.domain.ResultsFilterVo
import es.braratra.component.recyclercomponent.ActionView

sealed class ResultsFilterActionView: ActionView() {
    data class ItemClickAction(val item: ResultsFilterVo): ResultsFilterActionView()
    object None : ResultsFilterActionView()
}
