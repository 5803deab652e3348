/*
 * Binds a podcast row in the program details list: title, thumbnail, type icon and taps. For an
 * AudioVo, onBind shows its title and loads the image of the media chosen by
 * MediaUtils.Presset.getBestMedia. It then picks an icon from the PodcastViewType and wires the
 * row and the optional share view to report click and share actions carrying that AudioVo. Other
 * items only get a row listener that reports None.
 */
package es.melrevex.group.presentationlayer.feature.program_details.view.adapter.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.domain.AudioVo
import es.melrevex.group.presentationlayer.domain.MediaXVo
import es.melrevex.group.presentationlayer.feature.program_details.view.adapter.action.PodcastActionView
import es.melrevex.group.presentationlayer.feature.program_details.view.adapter.viewtype.ItemPodcastViewType
import es.melrevex.group.presentationlayer.feature.program_details.view.adapter.viewtype.ItemPodcastViewType.PodcastViewType
import es.melrevex.group.presentationlayer.utils.MediaUtils
import es.melrevex.group.presentationlayer.utils.loadWithGlide
import es.braratra.component.recyclercomponent.BaseViewTypeHolder

internal class ProgramPodcastItemViewHolder(itemView: View) :
    BaseViewTypeHolder<ItemPodcastViewType, PodcastActionView>(itemView) {
    private val container: View  = itemView
    private val lbTitle: TextView by lazy { findLbTitle(itemView) }
    private val imgItem: ImageView by lazy { findImgItem(itemView) }
    private val imgType: ImageView by lazy { findImgType(itemView) }

    /**
     * Nullable, so when the lookup finds no share view, no share listener is set and no share
     * action can be reported.
     */
    private val imgShare by lazy { findImgShare(itemView) }
    override fun onBind(
        item: ItemPodcastViewType,
        callback: (actionView: PodcastActionView) -> Unit
    ) {

        (item as? AudioVo)?.run {
            // A null or empty title keeps the label's previous text.
            if (!this.item?.title.isNullOrEmpty()) {
                lbTitle.text = this.item?.title
            }
            val bm = MediaUtils.Presset.getBestMedia((this.item as MediaXVo).media)
            // With no media chosen, an empty source is passed together with the news placeholder
            // drawable.
            imgItem.loadWithGlide(bm?.image ?: "", R.drawable.ic_place_holder_news)
            container.setOnClickListener {
                callback(PodcastActionView.ItemContentClickAction(this))
            }
            imgShare?.setOnClickListener {
                callback(PodcastActionView.ItemContentShareClickAction(this))
            }
            // Audio, video and podcast types each get their own icon; any other type falls back to
            // ic_emty.
            imgType.setImageResource(
                when (item.type) {
                    PodcastViewType.TYPE_AUDIO -> R.drawable.ic_sound
                    PodcastViewType.TYPE_VIDEO -> R.drawable.ic_video_red
                    PodcastViewType.TYPE_PODCAST -> R.drawable.ic_podcast
                    else -> R.drawable.ic_emty
                }
            )

        } ?: run {
            // Not an audio item: clicks report no action
            container.setOnClickListener{ callback(PodcastActionView.None)  }
        }

    }
}

/**
 * Views of the item_program_details_podcast layout, looked up by id.
 */
private fun findLbTitle(view: View): TextView = view.findViewById(R.id.item_home__label__title)
private fun findImgItem(view: View): ImageView = view.findViewById(R.id.item_home__img)
private fun findImgType(view: View): ImageView = view.findViewById(R.id.item_home__img__type)
/**
 * Returns View?, unlike the other lookups here, so the binder must use a safe call on it.
 */
private fun findImgShare(view: View): View? = view.findViewById(R.id.item_home__img__share)
