/*
 * Binds one search result row: its title, a thumbnail picked from the item's media lists, a small
 * badge for audio, video or podcast content, and a click listener. onBind is the only entry point.
 * The views are looked up lazily through the extension properties at the bottom and reused on
 * every bind. Taps go back to the adapter through the callback as a SearchActionView.
 */
package es.melrevex.group.presentationlayer.feature.search.view.adapter.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.domain.SearchItemVo
import es.melrevex.group.presentationlayer.feature.search.view.adapter.action.SearchActionView
import es.melrevex.group.presentationlayer.feature.search.view.adapter.viewtype.ItemSearchViewType
import es.melrevex.group.presentationlayer.utils.loadWithGlide
import es.melrevex.group.presentationlayer.utils.setDefaultImageResource
import es.melrevex.group.presentationlayer.utils.setVisibility
import es.melrevex.group.presentationlayer.utils.MediaUtils
import es.braratra.component.recyclercomponent.BaseViewTypeHolder

class SearchViewHolder(itemView: View) :
    BaseViewTypeHolder<ItemSearchViewType, SearchActionView>(itemView) {

    /**
     * The whole row is the click target, not just the title or image.
     */
    private val container = itemView
    /**
     * Lazy, so each lookup happens once per holder; the holder is recycled across many items, and
     * these same views are rewritten on every onBind.
     */
    private val lbTitle by lazy { itemView.lbTitleView }
    private val imgItem by lazy { itemView.imgItemView }
    private val mediaTypeImg by lazy { itemView.mediaTypeImgView }


    override fun onBind(item: ItemSearchViewType, callback: (SearchActionView) -> Unit) {
        (item as? SearchItemVo)?.let { data ->

            if (!data.title.isNullOrEmpty()) {
                lbTitle.text = data.title
            } else {
                // Falls back to name when title is null or empty.
                lbTitle.text = data.name
            }

            val media = data.media
            val mediaX = data.mediaX
            // With neither media list filled, the row shows the news placeholder and no type
            // badge.
            if (media.isNullOrEmpty() && mediaX.isNullOrEmpty()) {
                imgItem.setDefaultImageResource(
                    R.drawable.ic_place_holder_news,
                    imgItem.context
                )
                mediaTypeImg.setVisibility(false)
            } else {

                with(media) {
                    // For the picture, mediaX wins over media. Its first entry's media set is
                    // used, or that entry's thumb when media is null. Example:
                    // mediaX=[{media=null, thumb=T}] passes T to getBestMedia.
                    val bestMedia = if (!mediaX.isNullOrEmpty()) {
                        val firstMediaXAssets = data.mediaX.firstOrNull()?.media
                            ?: data.mediaX.firstOrNull()?.thumb

                        MediaUtils.Presset.getBestMedia(
                            firstMediaXAssets
                        )
                    } else {
                        MediaUtils.Presset.getBestMedia(
                            data.media
                        )
                    }
                    // Prefers the image field and falls back to file; the news placeholder is
                    // passed to loadWithGlide along with it.
                    val image = bestMedia?.image ?: bestMedia?.file
                    imgItem.loadWithGlide(image, R.drawable.ic_place_holder_news)

                    // Unlike the picture, the type checks media first. When both lists are filled,
                    // the image comes from mediaX but the badge comes from data.type.
                    val mediaType = when {
                        !media.isNullOrEmpty() -> {
                            MediaUtils.Type.getMediaType(data.type)
                        }
                        !mediaX.isNullOrEmpty() -> {
                            MediaUtils.Type.getMediaType(data.mediaX[0].type)
                        }
                        else -> {
                            MediaUtils.Type.UNKNOWN
                        }
                    }

                    // Image, unknown and news rows carry no badge. Every other type shows one,
                    // with ic_emty for types not listed here.
                    when (mediaType) {
                        MediaUtils.Type.IMAGE, MediaUtils.Type.UNKNOWN, MediaUtils.Type.NEWS -> {
                            mediaTypeImg.setVisibility(false)
                        }
                        else -> {
                            mediaTypeImg.setVisibility(true)
                            itemView.findViewById<ImageView>(R.id.item_home__img__type)
                                .setImageResource(
                                    when (mediaType) {
                                        MediaUtils.Type.AUDIO -> R.drawable.ic_sound
                                        MediaUtils.Type.VIDEO -> R.drawable.ic_video_red
                                        MediaUtils.Type.PODCAST -> R.drawable.ic_podcast
                                        else -> R.drawable.ic_emty
                                    }
                                )
                        }

                    }
                }
            }
            // Set on every bind so a recycled holder never keeps the click target of the item it
            // showed before.
            container.setOnClickListener {
                callback(SearchActionView.ItemContentAction(item))
            }
        } ?: run {
            container.setOnClickListener {
                callback(SearchActionView.None)
            }
        }
    }
}

/**
 * Views of the item_news_3 layout, looked up by id.
 */
private val View.lbTitleView
    get() = findViewById<TextView>(R.id.item_home__label__title)
private val View.imgItemView
    get() = findViewById<ImageView>(R.id.item_home__img)
private val View.mediaTypeImgView
    get() = findViewById<ImageView>(R.id.item_home__img__type)
