/*
 * Binds one footer entry of a news detail: a title, an optional rank number, a thumbnail with an
 * optional media-type badge, and a click handler. onBind fills the labels and then chooses the
 * image source. It tries mediaXList first, then mediaList, then falls back to a placeholder. Both
 * media helpers share the badge logic through setIconType. A click emits a log action and then the
 * content click action, in that order, while items of any other type only get a click that sends
 * NewsActionView.None.
 */
package es.melrevex.group.presentationlayer.feature.news.view.adapter.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.domain.DetailNewsFooterVo
import es.melrevex.group.presentationlayer.domain.MediaVo
import es.melrevex.group.presentationlayer.domain.MediaXVo
import es.melrevex.group.presentationlayer.feature.news.view.adapter.action.NewsActionView
import es.melrevex.group.presentationlayer.feature.news.view.adapter.viewtype.BlockNewsViewType
import es.melrevex.group.presentationlayer.utils.MediaUtils
import es.melrevex.group.presentationlayer.utils.loadWithGlide
import es.melrevex.group.presentationlayer.utils.setDefaultImageResource
import es.melrevex.group.presentationlayer.utils.setVisibility
import es.braratra.component.recyclercomponent.BaseViewTypeHolder

class NewsDetailFooterViewHolder(itemView: View) : BaseViewTypeHolder<BlockNewsViewType, NewsActionView>(itemView) {

    /**
     * The whole row is the click target and supplies the context for the placeholder image.
     */
    private val container: View = itemView
    private val lbPosition: TextView by lazy { createLbPosition(itemView) }
    private val lbTitle: TextView by lazy { createLbTitle(itemView) }
    private val imgItem: ImageView by lazy { createImgItem(itemView) }
    private val imgTypeItem: ImageView by lazy { createImgTypeItem(itemView) }

    /**
     * The title and position views are shown when they have a value and hidden otherwise.
     */
    override fun onBind(item: BlockNewsViewType, callback: (NewsActionView) -> Unit) {
        if (item is DetailNewsFooterVo) {
            item.title?.takeIf { it.isNotEmpty() }?.let {
                lbTitle.text = item.title
                lbTitle.visibility = View.VISIBLE
            } ?: run {
                lbTitle.visibility = View.GONE
            }
            // -1 marks an entry with no position; any other value, including 0, is shown as its
            // decimal text.
            if (item.position != -1) {
                lbPosition.text = item.position.toString()
                lbPosition.visibility = View.VISIBLE
            } else {
                lbPosition.visibility = View.GONE
            }

            // Null entries are dropped before the emptiness check, so a list holding only nulls
            // falls through to mediaList, and if that is also empty after filtering the
            // placeholder is shown with the badge hidden.
            item.mediaXList?.filterNotNull()?.takeIf { it.isNotEmpty() }?.let {
                setViewsForXmedia(item, it)
            } ?: item.mediaList?.filterNotNull()?.takeIf { it.isNotEmpty() }?.let {
                setViewsFormedia(item, it)
            } ?: run {
                imgItem.setDefaultImageResource(R.drawable.ic_place_holder_home, container.context)
                imgTypeItem.setVisibility(false)
            }

            // setOnClickListener replaces the previous listener on each bind, so a recycled row
            // reports only the item it currently shows.
            container.setOnClickListener {
                callback(NewsActionView.ShowLogActionNews)
                callback(NewsActionView.ItemFooterContentClickAction(item))
            }
        } else {
            container.setOnClickListener { callback(NewsActionView.None) }
        }
    }

    private fun setViewsForXmedia(item: DetailNewsFooterVo, mediaList: List<MediaXVo>) {
        val typeMedia = MediaUtils.Type.getMediaType(item.type?.name)
        // Only the first MediaXVo is used: its own media entries go to getBestMedia, and the URL
        // is that entry's image, or its file when the image is null.
        val media = mediaList[0]
        // The badge appears for every type other than IMAGE, UNKNOWN and NEWS; those three hide
        // it.
        if (typeMedia != MediaUtils.Type.IMAGE && typeMedia != MediaUtils.Type.UNKNOWN && typeMedia != MediaUtils.Type.NEWS) {
            setIconType(typeMedia)
        } else {
            imgTypeItem.visibility = View.GONE
        }

        val mediaX = MediaUtils.Presset.getBestMedia(media.media)
        val imageUrl = mediaX?.image ?: mediaX?.file
        imgItem.loadWithGlide(imageUrl, R.drawable.ic_place_holder_home)
    }

    private fun setViewsFormedia(item: DetailNewsFooterVo, mediaList: List<MediaVo>) {
        val typeMedia = MediaUtils.Type.getMediaType(item.type?.name)
        if (typeMedia != MediaUtils.Type.IMAGE && typeMedia != MediaUtils.Type.NEWS && typeMedia != MediaUtils.Type.UNKNOWN) {
            setIconType(typeMedia)
        } else {
            imgTypeItem.visibility = View.GONE
        }

        // Unlike the MediaXVo path, the best entry is chosen from the whole list and only its
        // image is used, with an empty string when there is none.
        val mediaX = MediaUtils.Presset.getBestMedia(mediaList)
        val imageUrl = mediaX?.image.orEmpty()
        imgItem.loadWithGlide(imageUrl, R.drawable.ic_place_holder_home)
    }


    private fun setIconType(type: MediaUtils.Type) {
        val context = itemView.context
        // AUDIO, VIDEO and PODCAST get their own icons; any other type passed in gets ic_emty.
        val icon = when (type) {
            MediaUtils.Type.AUDIO -> R.drawable.ic_sound
            MediaUtils.Type.VIDEO -> R.drawable.ic_video_red
            MediaUtils.Type.PODCAST -> R.drawable.ic_podcast
            else -> R.drawable.ic_emty
        }

        // The icon is tinted with icon_multimedia_big_news before display; if the drawable cannot
        // be loaded, the badge keeps its previous image and visibility.
        ContextCompat.getDrawable(context, icon)?.let {
            DrawableCompat.setTint(it, ContextCompat.getColor(itemView.context, R.color.icon_multimedia_big_news))
            imgTypeItem.setImageDrawable(it)
            imgTypeItem.visibility = View.VISIBLE
        }
    }
}

/**
 * Views of the item_news_footer_1 layout, looked up by id.
 */
private fun createLbPosition(view: View): TextView = view.findViewById(R.id.item_footer__label__position)
private fun createLbTitle(view: View): TextView = view.findViewById(R.id.item_footer__label__title)
private fun createImgItem(view: View): ImageView = view.findViewById(R.id.item_footer__img)
private fun createImgTypeItem(view: View): ImageView = view.findViewById(R.id.item_footer__img__type)
