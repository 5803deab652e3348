/*
 * Binds an audio row in the program details list and turns its taps into PodcastActionView events.
 * For an AudioVo, onBind fills the title and duration labels. It also wires the row and the share
 * view to report click and share actions carrying that AudioVo. For any other item, only the row
 * is wired, and it reports None. The row listener is replaced on every bind, so a recycled holder
 * reports the item it was last bound to.
 */
package es.melrevex.group.presentationlayer.feature.program_details.view.adapter.holder

import android.view.View
import android.widget.TextView
import es.melrevex.group.presentationlayer.domain.AudioVo
import es.melrevex.group.presentationlayer.domain.MediaXVo
import es.melrevex.group.presentationlayer.feature.program_details.view.adapter.action.PodcastActionView
import es.melrevex.group.presentationlayer.feature.program_details.view.adapter.viewtype.ItemPodcastViewType
import es.melrevex.group.presentationlayer.utils.MediaUtils
import es.braratra.component.recyclercomponent.BaseViewTypeHolder
import es.melrevex.group.presentationlayer.R

internal class ProgramAudiosItemViewHolder(itemView: View) :
    BaseViewTypeHolder<ItemPodcastViewType, PodcastActionView>(itemView) {
    private val container: View  = itemView
    private val lbTitle: TextView by lazy { findLbTitle(itemView) }
    private val lbDuration: TextView by lazy { findLbDuration(itemView) }
    private val imgShare: View by lazy { findImgShare(itemView) }
    override fun onBind(
        item: ItemPodcastViewType,
        callback: (actionView: PodcastActionView) -> Unit
    ) {

        (item as? AudioVo)?.run {
            // A null or empty title leaves the label showing whatever text it already had.
            if (!this.item?.title.isNullOrEmpty()) {
                lbTitle.text = this.item?.title
            }
            // The duration comes from the media entry that MediaUtils.Presset.getBestMedia picks.
            // If that returns null, the label gets null text and shows empty.
            lbDuration.text= MediaUtils.Presset.getBestMedia((this.item as MediaXVo).media)?.duration
            container.setOnClickListener {
                callback(PodcastActionView.ItemContentClickAction(this))
            }
            imgShare.setOnClickListener {
                callback(PodcastActionView.ItemContentShareClickAction(this))
            }

        } ?: run {
            // Not an audio item: clicks report no action
            container.setOnClickListener{ callback(PodcastActionView.None)  }
        }

    }
}

/**
 * Views of the item_program_details_audios layout, looked up by id.
 */
private fun findLbTitle(view: View): TextView = view.findViewById(R.id.item_home__label__title)
private fun findLbDuration(view: View): TextView = view.findViewById(R.id.item_home__label__info)
private fun findImgShare(view: View): View = view.findViewById(R.id.item_home__img__share)
