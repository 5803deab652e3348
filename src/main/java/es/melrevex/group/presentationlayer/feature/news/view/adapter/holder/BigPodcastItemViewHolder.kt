/*
 * Binds a news item to a large card with a title, a main image, an optional tinted badge showing
 * the media type, and a click that reports the item. onBind casts the item to ItemVo, and the
 * first entry of its media list decides both the badge and which image is loaded. When the cast
 * fails, the views are left unchanged and the click only reports None. The views are looked up
 * lazily on first use and then reused each time the holder is bound again.
 */
package es.melrevex.group.presentationlayer.feature.news.view.adapter.holder

import android.view.View
import android.view.View.GONE
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.domain.ItemVo
import es.melrevex.group.presentationlayer.feature.news.view.adapter.action.NewsActionView
import es.melrevex.group.presentationlayer.feature.news.view.adapter.action.NewsActionView.ItemContentClickAction
import es.melrevex.group.presentationlayer.feature.news.view.adapter.action.NewsActionView.None
import es.melrevex.group.presentationlayer.feature.news.view.adapter.viewtype.BlockNewsViewType
import es.melrevex.group.presentationlayer.feature.news.view.adapter.viewtype.ItemNewsViewType
import es.melrevex.group.presentationlayer.utils.MediaUtils
import es.melrevex.group.presentationlayer.utils.MediaUtils.Type.AUDIO
import es.melrevex.group.presentationlayer.utils.MediaUtils.Type.IMAGE
import es.melrevex.group.presentationlayer.utils.MediaUtils.Type.NEWS
import es.melrevex.group.presentationlayer.utils.MediaUtils.Type.PODCAST
import es.melrevex.group.presentationlayer.utils.MediaUtils.Type.UNKNOWN
import es.melrevex.group.presentationlayer.utils.MediaUtils.Type.VIDEO
import es.melrevex.group.presentationlayer.utils.fromHtml
import es.melrevex.group.presentationlayer.utils.loadWithGlide
import es.melrevex.group.presentationlayer.utils.setDefaultImageResource
import es.braratra.component.recyclercomponent.BaseViewTypeHolder

class BigPodcastItemViewHolder(itemView: View, private val blockType: BlockNewsViewType.BlockType) :
    BaseViewTypeHolder<ItemNewsViewType, NewsActionView>(itemView) {

    private val container: View = itemView
    /**
     * Resolved by findViewById the first time it is read, then cached for every later bind of this
     * holder.
     */
    private val lbTitle by lazy { itemView.findViewById<AppCompatTextView>(R.id.item_home__label__title) }
    private val imgItem by lazy { itemView.findViewById<ImageView>(R.id.item_home__img) }
    private val imgTypeItem by lazy { itemView.findViewById<ImageView>(R.id.item_home__img__type) }


    /**
     * Each branch sets the title, image and badge, so a recycled holder does not keep the values
     * of the previous row.
     */
    override fun onBind(item: ItemNewsViewType, callback: (NewsActionView) -> Unit) {

        (item as? ItemVo)?.apply {
            // The title is converted from HTML; a null or empty title clears the label instead of
            // leaving the old text.
            if (!title.isNullOrEmpty()) {
                lbTitle.text = title!!.fromHtml()
            } else {
                lbTitle.text = ""
            }

            // With no media, the placeholder is shown and the badge is hidden.
            if (media.isNullOrEmpty()) {
                imgItem.setDefaultImageResource(R.drawable.ic_place_holder_home, imgItem.context)
                imgTypeItem.visibility = GONE
            } else {
                // Only the first media entry is used, and this local shadows the item's media list
                // inside this block.
                val media = media!!.first()

                val typeMedia = MediaUtils.Type.getMediaType(media.type)
                // The raw type is checked for empty separately from the mapped type, so a blank
                // type hides the badge whatever getMediaType returns for it.
                if (media.type.isNullOrEmpty() || typeMedia == IMAGE || typeMedia == NEWS || typeMedia == UNKNOWN) {
                    imgTypeItem.visibility = GONE
                } else {
                    imgTypeItem.visibility = View.VISIBLE
                    // Audio, video and podcast each get their own icon resource.
                    val ic_photo = ContextCompat.getDrawable(
                        imgTypeItem.context,
                        when (typeMedia) {
                            AUDIO -> R.drawable.ic_sound
                            VIDEO -> R.drawable.ic_video_red
                            PODCAST -> R.drawable.ic_podcast
                            else -> R.drawable.ic_emty
                        }
                    )
                    // The drawable is tinted with the multimedia colour before it is set on the
                    // badge.
                    ic_photo?.let { f ->
                        DrawableCompat.setTint(
                            f,
                            ContextCompat.getColor(imgTypeItem.context, R.color.icon_multimedia_big_news)
                        )
                        imgTypeItem.setImageDrawable(f)
                    }
                }
                // Falls back from the media image to the media file, then to the item image
                val mediaR = MediaUtils.Presset.getBestMedia(media.media)
                // If getBestMedia returns null, both safe calls yield null and the item's own
                // image is used; the placeholder resource is passed along to loadWithGlide.
                imgItem.loadWithGlide(mediaR?.image ?: mediaR?.file ?: image, R.drawable.ic_place_holder_home)
            }

            // Inside apply, this is the bound ItemVo, so the click action carries the whole item.
            container.setOnClickListener {
                callback.invoke(ItemContentClickAction(this))
            }

        } ?: run {
            // apply returns its non-null receiver, so this branch runs only when the item is not
            // an ItemVo.
            container.setOnClickListener {
                callback.invoke(None)
            }
        }
    }
}
