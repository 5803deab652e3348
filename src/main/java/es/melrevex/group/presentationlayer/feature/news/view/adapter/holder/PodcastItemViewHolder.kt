/*
 * Binds one podcast or news entry. An ItemVo fills the title and lead from HTML. Its image comes
 * from the item's own image field or from the best preset of its first media entry. The duration
 * label gets a playback length or a colloquial date, and a type icon is shown. Tapping reports the
 * item through the callback; any other view type reports None.
 */
package es.melrevex.group.presentationlayer.feature.news.view.adapter.holder

import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import es.melrevex.group.domainlayer.utils.toMMSS
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.domain.ItemVo
import es.melrevex.group.presentationlayer.feature.news.view.adapter.action.NewsActionView
import es.melrevex.group.presentationlayer.feature.news.view.adapter.viewtype.BlockNewsViewType.BlockType
import es.melrevex.group.presentationlayer.feature.news.view.adapter.viewtype.ItemNewsViewType
import es.melrevex.group.presentationlayer.utils.getColloquialDateText
import es.melrevex.group.presentationlayer.utils.hide
import es.melrevex.group.presentationlayer.utils.loadWithGlide
import es.melrevex.group.presentationlayer.utils.MediaUtils
import es.braratra.component.recyclercomponent.BaseViewTypeHolder

/****
 * Podcast item view holder
 */
class PodcastItemViewHolder(
    itemView: View,
    private val blockType: BlockType
) :
    BaseViewTypeHolder<ItemNewsViewType, NewsActionView>(itemView) {

    /**
     * The whole row is the click target. The labels and images are found once on first access and
     * then cached.
     */
    private val container: View = itemView
    private val lbTitle: TextView by lazy { itemView.findViewById<TextView>(R.id.item_podcast__label__title) }
    private val lbSubtitle: TextView by lazy { itemView.findViewById<TextView>(R.id.item_podcast__label__subtitle) }
    private val lbDuration: TextView by lazy { itemView.findViewById<TextView>(R.id.item_podcast__label__duration) }
    private val imgItem: ImageView by lazy { itemView.findViewById<ImageView>(R.id.item_podcast__img__item) }
    private val typeImg: ImageView by lazy { itemView.findViewById<ImageView>(R.id.item_podcast__img__type) }

    /**
     * A null or empty title or lead empties its label, so a recycled row shows no earlier text.
     */
    override fun onBind(item: ItemNewsViewType, callback: (NewsActionView) -> Unit) {
        (item as? ItemVo)?.let { itemVo ->

            if (!itemVo.title.isNullOrEmpty()) {
                lbTitle.text = Html.fromHtml(itemVo.title)
            } else lbTitle.text = ""

            if (!itemVo.lead.isNullOrEmpty()) {
                lbSubtitle.text = Html.fromHtml(itemVo.lead)
            } else lbSubtitle.text = ""

            // With a direct image, the label shows the publication date and the first media entry
            // is not consulted.
            if (!itemVo.image.isNullOrEmpty()) {
                imgItem.loadWithGlide(itemVo.image, R.drawable.ic_place_holder_home)
                lbDuration.text =
                    itemVo.publicationDate?.getColloquialDateText(itemView.context)
            } else {
                val bestThumb = MediaUtils.Presset.getBestMedia(
                    itemVo.media?.firstOrNull()
                        ?.media
                )
                // A null best preset, whether from no media or no match, falls through to the
                // placeholder branch below.
                bestThumb?.let {
                    imgItem.loadWithGlide(it.image, R.drawable.ic_place_holder_news)

                    // Only audio, video and podcast entries show a playback length. A first media
                    // of type "video" shows its milliseconds through toMMSS, while a type of
                    // "list-news" or null shows the publication date.
                    if (listOf("audio", "video", "podcast").contains(itemVo.media?.firstOrNull()?.type)) {
                        lbDuration.text = it.milliseconds?.toLong()?.toMMSS()
                    } else {
                        lbDuration.text = itemVo.publicationDate
                            ?.getColloquialDateText(itemView.context)
                    }

                } ?: run {
                    // With no image and no usable preset, the home placeholder is shown and the
                    // duration label keeps its earlier text.
                    val defaultHolder = R.drawable.ic_place_holder_home
                    imgItem.setImageResource(defaultHolder)
                }
            }

            typeImg.apply {

                // Only "list-news" hides the icon and duration. Every other type, including null,
                // shows both with an icon chosen by type; the related-news icon is the default.
                when (itemVo.media?.firstOrNull()?.type) {
                    "list-news" -> {
                        hideIcon()
                    }
                    else -> {
                        // Visibility is set back explicitly because a recycled holder may still
                        // have them hidden from an earlier list-news item.
                        lbDuration.visibility = View.VISIBLE
                        typeImg.visibility = View.VISIBLE
                        setImageResource(
                            when (itemVo.media?.firstOrNull()?.type) {
                                "audio" -> R.drawable.ic_sound
                                "video" -> R.drawable.ic_video_red
                                "podcast" -> R.drawable.ic_podcast
                                else -> R.drawable.ic_news_related_news
                            }
                        )
                    }
                }
            }

            container.setOnClickListener {
                // This cast cannot fail, since this branch only runs after the safe cast to ItemVo
                // succeeded.
                callback(NewsActionView.ItemContentClickAction(item as ItemVo))
            }
        } ?: kotlin.run {
            // Rows of other types still get a listener, which replaces any listener from an
            // earlier bind, and they send None.
            container.setOnClickListener {
                callback(NewsActionView.None)
            }
        }
    }

    /**
     * Hides the duration label and the type icon together for list-news entries.
     */
    private fun hideIcon(): Int {
        lbDuration.hide()
        typeImg.hide()
        return 0
    }


}
