/*
 * Sealed set of actions a description row can send: an item click carrying a possibly null item, a
 * log request, or none.
 */
package es.melrevex.group.presentationlayer.feature.detail.view.adapter.actionview

import es.melrevex.group.presentationlayer.domain.ItemDescriptionVo
import es.braratra.component.recyclercomponent.ActionView

sealed class DescriptionActionView : ActionView() {
    data class ItemContentClickAction(val itemVo: ItemDescriptionVo?) : DescriptionActionView()
    object ShowLogAction: DescriptionActionView()
    object None: DescriptionActionView()
}
