/*
 * Events a match row sends to the list callback: a click, or switching that match's alarm on or
 * off, each carrying the match, or None.
 */
package es.melrevex.group.presentationlayer.feature.results.view.adapter.actionview

import es.melrevex.group.presentationlayer.feature.results.MatchVo
import es.braratra.component.recyclercomponent.ActionView

sealed class MatchActionView: ActionView() {
    data class ItemClickAction(val itemVo: MatchVo): MatchActionView()
    data class NotifyAlarmOnAction(val itemVo: MatchVo): MatchActionView()
    data class NotifyAlarmOffAction(val itemVo: MatchVo): MatchActionView()
    object None : MatchActionView()
}
