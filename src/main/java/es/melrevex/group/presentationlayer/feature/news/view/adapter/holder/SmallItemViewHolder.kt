/*
 * Binds one small news card. An ItemVo fills the heading and title. Its picture comes from the
 * first media entry's best preset, the item's own image or a placeholder. A media-type icon
 * appears only for a fixed set of block layouts. The block type is set at construction, so that
 * layout decision holds for every item the holder binds. Taps send the item through the callback,
 * or None for other view types.
 */
package es.melrevex.group.presentationlayer.feature.news.view.adapter.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.domain.ItemVo
import es.melrevex.group.presentationlayer.domain.MediaXVo
import es.melrevex.group.presentationlayer.feature.news.view.adapter.action.NewsActionView
import es.melrevex.group.presentationlayer.feature.news.view.adapter.viewtype.BlockNewsViewType.BlockType
import es.melrevex.group.presentationlayer.feature.news.view.adapter.viewtype.ItemNewsViewType
import es.melrevex.group.presentationlayer.utils.loadWithGlide
import es.melrevex.group.presentationlayer.utils.setDefaultImageResource
import es.melrevex.group.presentationlayer.utils.MediaUtils
import es.braratra.component.recyclercomponent.BaseViewTypeHolder

/****
 * Small item view holder
 */
class SmallItemViewHolder(
    itemView: View,
    private val blockType: BlockType
) :
    BaseViewTypeHolder<ItemNewsViewType, NewsActionView>(itemView) {

    private val container: View = itemView
    /**
     * Title, heading and picture are looked up once and cached. The type icon is looked up again
     * by id each time it changes.
     */
    private val lbTitle: TextView by lazy { itemView.findViewById<TextView>(R.id.item_home__label__title) }
    private val lbHeading: TextView by lazy { itemView.findViewById<AppCompatTextView>(R.id.item_home__label__heading) }
    private val imgItem: ImageView by lazy { itemView.findViewById<ImageView>(R.id.item_home__img__item) }

    override fun onBind(item: ItemNewsViewType, callback: (NewsActionView) -> Unit) {

        (item as? ItemVo)?.let { multimedia ->

            if (!multimedia.heading.isNullOrEmpty()) {
                lbHeading.text = multimedia.heading
            } else {
                // Null clears the heading, and likewise the title, so a recycled card keeps no
                // earlier text.
                lbHeading.text = null
            }

            if (!multimedia.title.isNullOrEmpty()) {
                lbTitle.text = multimedia.title
            } else {
                lbTitle.text = null
            }

            if (!multimedia.media.isNullOrEmpty()) {
                // Only the first media entry is used, even when the list holds more.
                val multiMedia = multimedia.media[0]

                // The media list is preferred, and the thumb list is only tried when it yields no
                // preset.
                val bestMedia = MediaUtils.Presset.getBestMedia(multiMedia.media)
                    ?: MediaUtils.Presset.getBestMedia(multiMedia.thumb)
                // The image is chosen in order: preset image, then the item's own image, then the
                // preset file. A preset with only a file, on an item with no image, loads that
                // file.
                val image: String? = bestMedia?.image
                    ?: multimedia.image
                    ?: bestMedia?.file

                /*Sets image to imgView (glide)*/
                imgItem.loadWithGlide(image, R.drawable.ic_place_holder_home)

                /*Icon type*/
                when (blockType) {
                    // Only these five block types may show a type icon; every other block type
                    // hides it.
                    BlockType.MODULE_4_4_4,
                    BlockType.GROUP_8_4_4,
                    BlockType.MODULE_4,
                    BlockType.MODULE_6,
                    BlockType.GROUP_5_CONTENTS -> showIconType(multiMedia)
                    else -> itemView.findViewById<ImageView>(R.id.item_home__img__type).visibility = View.GONE
                }
            } else if (!multimedia.image.isNullOrEmpty()) {
                // Without media entries there is no type to show, so both remaining branches hide
                // the icon.
                imgItem.loadWithGlide(multimedia.image, R.drawable.ic_place_holder_home)
                itemView.findViewById<ImageView>(R.id.item_home__img__type).visibility = View.GONE
            } else {
                imgItem.setDefaultImageResource(
                    R.drawable.ic_place_holder_home,
                    imgItem.context
                )
                itemView.findViewById<ImageView>(R.id.item_home__img__type).visibility = View.GONE
            }

            container.setOnClickListener {
                callback(NewsActionView.ItemContentClickAction(multimedia))
            }
        } ?: kotlin.run {
            container.setOnClickListener {
                callback(NewsActionView.None)
            }
        }

    }

    /**
     * Show icon type depending of the [MediaXVo] item.
     * @param multimedia vo item
     */
    private fun showIconType(multimedia: MediaXVo) {
        // The icon shows only for a non-empty type that maps to something other than image, news
        // or unknown. Audio, video and podcast get their own icons, and any other such type gets
        // the empty icon.
        val mediaType = MediaUtils.Type.getMediaType(multimedia.type)
        /*Set type image*/
        if (!multimedia.type.isNullOrEmpty() &&
            mediaType != MediaUtils.Type.IMAGE &&
            mediaType != MediaUtils.Type.NEWS &&
            mediaType != MediaUtils.Type.UNKNOWN
        ) {
            val icon = ContextCompat.getDrawable(
                itemView.context,
                when (mediaType) {
                    MediaUtils.Type.AUDIO -> R.drawable.ic_sound
                    MediaUtils.Type.VIDEO -> R.drawable.ic_video_red
                    MediaUtils.Type.PODCAST -> R.drawable.ic_podcast
                    else -> R.drawable.ic_emty
                }
            )

            // If the drawable cannot be loaded, the icon's visibility stays as it was.
            icon?.let {
                // Each chosen icon is tinted with the multimedia colour before display.
                DrawableCompat.setTint(
                    icon,
                    ContextCompat.getColor(itemView.context, R.color.icon_multimedia_big_news)
                )
                itemView.findViewById<ImageView>(R.id.item_home__img__type).setImageDrawable(it)
                itemView.findViewById<ImageView>(R.id.item_home__img__type).visibility = View.VISIBLE
            }

        } else {
            itemView.findViewById<ImageView>(R.id.item_home__img__type).visibility = View.GONE
        }
    }
}
