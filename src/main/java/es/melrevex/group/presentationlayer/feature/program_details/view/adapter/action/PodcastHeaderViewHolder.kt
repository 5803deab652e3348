/*
 * Binds a header row in the podcast list. When the bound item is an AudioVo, its inner item's
 * title goes into the header label. Any other item leaves the label unchanged, and the callback is
 * never used.
 */
package es.melrevex.group.presentationlayer.feature.program_details.view.adapter.action

import android.view.View
import android.widget.TextView
import es.melrevex.group.presentationlayer.domain.AudioVo
import es.melrevex.group.presentationlayer.feature.program_details.view.adapter.viewtype.ItemPodcastViewType
import es.braratra.component.recyclercomponent.BaseViewTypeHolder
import es.melrevex.group.presentationlayer.R

internal class PodcastHeaderViewHolder(view: View) :
    BaseViewTypeHolder<ItemPodcastViewType, PodcastActionView>(view) {
    /**
     * Looked up on first use, then reused across later binds of this holder.
     */
    private val header: TextView by lazy { findHeader(view) }

    override fun onBind(
        item: ItemPodcastViewType,
        callback: (actionView: PodcastActionView) -> Unit
    ) {
        (item as? AudioVo)?.run {
            header.text = this.item?.title
        }
    }
}

/**
 * The header text of the item_program_details_audios_header layout.
 */
private fun findHeader(view: View): TextView = view.findViewById(R.id.item_program_details_header__label__header)
