/*
 * A base for highlight rows, whose enum type numbers are the view type ints: media 0 and bulletin
 * 1.
 */
package es.melrevex.group.presentationlayer.feature.player.view.adapter.viewtype

import es.braratra.component.recyclercomponent.BaseViewTypeItem

/**
 * Rows of the full player's highlights page: a highlighted media or the news bulletin.
 */
abstract class ItemHighlightViewType(viewType: Int) : BaseViewTypeItem(viewType) {

    /**
     * type must stay distinct for each entry.
     */
    enum class HighlightViewType(val type: Int) {
        TYPE_MEDIA(0),
        TYPE_BULLETIN(1)
    }
}
