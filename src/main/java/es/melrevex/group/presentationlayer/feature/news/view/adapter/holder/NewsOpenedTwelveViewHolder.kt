/*
 * Binds the first item of a ComponentVo into a news card with a title, an HTML lead, a Glide
 * thumbnail and an optional media-type badge. onBind reads items[0] and its media[0]. MediaUtils
 * maps the type string to a badge drawable, and Presset.getBestMedia chooses which media entry
 * supplies the image. A click on the card reports ItemContentClickAction with that item; an item
 * that is not a ComponentVo gets a click that reports None.
 */
package es.melrevex.group.presentationlayer.feature.news.view.adapter.holder

import android.view.View
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.domain.ComponentVo
import es.melrevex.group.presentationlayer.feature.news.view.adapter.action.NewsActionView
import es.melrevex.group.presentationlayer.feature.news.view.adapter.viewtype.BlockNewsViewType
import es.melrevex.group.presentationlayer.utils.MediaUtils
import es.melrevex.group.presentationlayer.utils.fromHtml
import es.melrevex.group.presentationlayer.utils.loadWithGlide
import es.braratra.component.recyclercomponent.BaseViewTypeHolder
import android.widget.ImageView
import android.widget.TextView

class NewsOpenedTwelveViewHolder(itemView: View): BaseViewTypeHolder<BlockNewsViewType, NewsActionView>(itemView) {

    /**
     * The container is the item root, so the click listener covers the whole card.
     */
    private val container by lazy { itemView }
    private val lbTitle by lazy { findLbTitle(itemView) }
    private val lbDescription by lazy { findLbDescription(itemView)  }
    private val imgItem by lazy { findImgItem(itemView) }
    private val imgTypeItem by lazy { findImgTypeItem(itemView) }

    override fun onBind(item: BlockNewsViewType, callback: (NewsActionView) -> Unit) {
        (item as? ComponentVo)?.let { componentVo ->
            componentVo.items?.takeIf {
                it.isNotEmpty()
            }?.let {
                val itemVo = it[0]
                // A null or empty title leaves the TextView unchanged.
                itemVo.title?.let{ title ->
                    if (title.isNotEmpty()) {
                        lbTitle.text = title
                    }
                }

                itemVo.lead?.let { lead ->
                    if (lead.isNotEmpty()) {
                        // The lead goes through fromHtml so its markup is shown as styled text.
                        lbDescription.text = itemVo.lead.fromHtml()
                    }
                }

                itemVo.media?.takeIf { items ->
                    items.isNotEmpty()
                }?.let { media ->
                    val mediaXVo = media[0]

                    // The media type string is mapped once and used both for the badge check and
                    // for choosing the drawable.
                    val mediaType = MediaUtils.Type.getMediaType(mediaXVo.type)

                    // The badge shows only for a non-empty type that maps to neither IMAGE nor
                    // UNKNOWN. For example, a VIDEO type shows ic_video_red, while an IMAGE type
                    // hides the badge. Any other type falls through to ic_emty.
                    if(!mediaXVo.type.isNullOrEmpty() && (mediaType in arrayOf(MediaUtils.Type.IMAGE, MediaUtils.Type.UNKNOWN)).not()) {
                        val resImageType = when(mediaType) {
                            MediaUtils.Type.AUDIO -> {
                                R.drawable.ic_sound
                            }
                            MediaUtils.Type.VIDEO -> {
                                R.drawable.ic_video_red
                            }
                            MediaUtils.Type.PODCAST -> {
                                R.drawable.ic_podcast
                            }
                            else -> {
                                R.drawable.ic_emty
                            }
                        }
                        imgTypeItem.setImageResource(resImageType)
                        imgTypeItem.visibility = View.VISIBLE
                    } else {
                        imgTypeItem.visibility = View.GONE
                    }

                    val image = MediaUtils.Presset.getBestMedia(mediaXVo.media)

                    // The image URL is preferred and file is the fallback. A null result is still
                    // passed to loadWithGlide together with the news placeholder.
                    val urlMedia = image?.let {
                        it.image ?: it.file
                    }

                    imgItem.loadWithGlide(urlMedia, R.drawable.ic_place_holder_news)
                }

                // This listener is set only when items is non-empty, and it passes the same itemVo
                // that was bound.
                container.setOnClickListener {
                    callback(NewsActionView.ItemContentClickAction(itemVo))
                }
            }
        }

        // A non-ComponentVo item still gets a click listener so a recycled card reports None
        // instead of an earlier item.
        if (item !is ComponentVo) {
            container.setOnClickListener {
                callback(NewsActionView.None)
            }
        }
    }
}

/**
 * Views of the item_news_1 layout, looked up by id.
 */
private fun findLbTitle(view: View) = view.findViewById<TextView>(R.id.item_home__label__title)
private fun findLbDescription(view: View) = view.findViewById<TextView>(R.id.item_home__label__description)
private fun findImgItem(view: View) = view.findViewById<ImageView>(R.id.item_home__img)
private fun findImgTypeItem(view: View) = view.findViewById<ImageView>(R.id.item_home__img__type)
