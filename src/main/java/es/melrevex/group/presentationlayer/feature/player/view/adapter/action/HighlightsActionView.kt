/*
 * Closed set of user actions that highlight list rows send through their bind callback; because
 * the class is sealed, a receiver's when can cover every case without an else branch.
 */
package es.melrevex.group.presentationlayer.feature.player.view.adapter.action

import es.melrevex.group.presentationlayer.domain.BoletinVo
import es.melrevex.group.presentationlayer.feature.player.view.adapter.viewtype.ItemHighlightViewType
import es.braratra.component.recyclercomponent.ActionView

sealed class HighlightsActionView: ActionView() {
    /**
     * Content actions carry the highlight list item itself, while the bulletin actions carry only
     * the unwrapped BoletinVo.
     */
    data class ItemContentClickAction(val highlight: ItemHighlightViewType): HighlightsActionView()
    data class ItemContentShareClickAction(val highlight: ItemHighlightViewType): HighlightsActionView()
    data class ItemBulletinClickAction(val bulletin: BoletinVo): HighlightsActionView()
    data class ItemBulletinShareClickAction(val bulletin: BoletinVo): HighlightsActionView()
    object ShowLogActionPodcast : HighlightsActionView()
    object None: HighlightsActionView()
}
