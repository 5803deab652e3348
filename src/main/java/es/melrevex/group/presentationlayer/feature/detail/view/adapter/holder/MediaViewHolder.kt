/*
 * Binds a paragraph media item into a detail row. Once the item is confirmed as ParagraphMediaVo,
 * its type string picks one of two layouts: a plain picture loaded from url, or a thumbnail loaded
 * from image with a type icon, gradient, play overlay, title and a tap that reports an audio or
 * video action. After either layout, the footer, author and source lines are filled for any type.
 * The image and media branches each set the overlay views and the click listener, so a recycled
 * row drops what an earlier item showed.
 */
package es.melrevex.group.presentationlayer.feature.detail.view.adapter.holder

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.domain.ParagraphMediaVo
import es.melrevex.group.presentationlayer.domain.assetMediaToMediaXVo
import es.melrevex.group.presentationlayer.feature.search.view.adapter.action.SearchActionView
import es.melrevex.group.presentationlayer.feature.search.view.adapter.viewtype.ItemSearchViewType
import es.melrevex.group.presentationlayer.utils.loadWithGlide
import es.melrevex.group.presentationlayer.utils.setDefaultImageResource
import es.melrevex.group.presentationlayer.utils.setVisibility
import es.braratra.component.recyclercomponent.BaseViewTypeHolder

class MediaViewHolder(
    itemView: View,
    val childFragmentManager: FragmentManager
) : BaseViewTypeHolder<ItemSearchViewType, SearchActionView>(itemView) {

    /**
     * Each view is looked up on first use and then kept for the life of the holder, so a recycled
     * holder reuses the same references on every bind.
     */
    private val mediaImg: ImageView by lazy { itemView.findViewById(R.id.item_media_img) }
    private val mediaType: ImageView by lazy { itemView.findViewById(R.id.item_media_type) }
    private val playContainer: FrameLayout by lazy { itemView.findViewById(R.id.item_media_play_container) }
    private val titleLabel: TextView by lazy { itemView.findViewById(R.id.item_media_title_lbl) }
    private val footerLabel: TextView by lazy { itemView.findViewById(R.id.item_media_footer_lbl) }
    private val authorLabel: TextView by lazy { itemView.findViewById(R.id.item_media_author_lbl) }
    private val sourceLabel: TextView by lazy { itemView.findViewById(R.id.item_media_source_lbl) }
    private val footerDivider: View by lazy { itemView.findViewById(R.id.item_media_footer_divider) }
    private val authorDivider: View by lazy { itemView.findViewById(R.id.item_media_author_divider) }
    private val imageGradient: View by lazy { itemView.findViewById(R.id.item_media_gradient) }

    override fun onBind(item: ItemSearchViewType, callback: (SearchActionView) -> Unit) {
        // Items of any other type are ignored, and the views keep whatever the previous bind put
        // in them.
        if (item is ParagraphMediaVo) {
            renderMedia(item, callback)
        }
    }

    private fun renderMedia(
        media: ParagraphMediaVo,
        callback: (SearchActionView) -> Unit
    ) {
        // Type strings match exactly and case-sensitively. Any other value skips the image area,
        // so it keeps the previous item's picture and overlay, while the footer is still refreshed
        // below.
        when (media.type) {
            "image" -> setImageView(media)
            "audio",
            "video" -> setMediaView(media, callback)
        }
        setFooter(media)
    }

    private fun setImageView(media: ParagraphMediaVo) {
        // Plain images load from url, whereas audio and video load their thumbnail from image.
        mediaImg.loadWithGlide(
            url = media.url,
            placeHolder = R.drawable.ic_place_holder_news
        )
        // Drops a listener left by an earlier audio or video bind, so tapping a plain image sends
        // no action.
        mediaImg.setOnClickListener(null)
        imageGradient.setVisibility(state = false)
        mediaType.setVisibility(state = false)
        playContainer.setVisibility(state = false)
        titleLabel.setVisibility(state = false)
    }

    private fun setMediaView(
        media: ParagraphMediaVo,
        callback: (SearchActionView) -> Unit
    ) {
        // Only the type icon differs between audio and video; the rest of the overlay is shared.
        when (media.type) {
            "audio" -> {
                setAudioView()
            }
            "video" -> setVideoView()
        }
        mediaImg.loadWithGlide(
            url = media.image,
            placeHolder = R.drawable.ic_place_holder_news
        )
        // The listener captures this media, so a tap reports the item bound when the listener was
        // set, and binding again replaces it. The type is checked again at tap time to pick the
        // audio or video action, each carrying media.media converted by assetMediaToMediaXVo.
        mediaImg.setOnClickListener {
            when (media.type) {
                "audio" -> callback.invoke(
                    SearchActionView.ItemMediaAudioAction(assetMediaToMediaXVo(media.media))
                )
                "video" -> callback.invoke(
                    SearchActionView.ItemMediaVideoAction(assetMediaToMediaXVo(media.media))
                )
            }
        }
        imageGradient.setVisibility(state = true)
        playContainer.setVisibility(state = true)
        mediaType.setVisibility(state = true)
        titleLabel.setVisibility(state = true)
        // shortTitle wins whenever it is non-null, even if it is empty; for example, shortTitle
        // null and title "Storm" shows "Storm".
        if (media.shortTitle != null) {
            titleLabel.text = media.shortTitle
        } else {
            titleLabel.text = media.title
        }
    }

    /**
     * Each divider shows only when the labels on both sides of it are shown. The footer divider
     * needs a shown footer and a non-null author; the author divider needs both author and source.
     * For footer "Caption", author null and source "Agency", the footer and source show with no
     * divider, and the author line is hidden.
     */
    private fun setFooter(media: ParagraphMediaVo) {
        if (media.footer != null) {
            // An empty HTML paragraph counts as no footer
            if (media.footer == "<P> </P>") {
                footerLabel.setVisibility(state = false)
                footerDivider.setVisibility(state = false)
            } else {
                footerLabel.setVisibility(state = true)
                footerLabel.text = media.footer
                footerDivider.setVisibility(state = media.author != null)
            }
        } else {
            footerLabel.setVisibility(state = false)
            footerDivider.setVisibility(state = false)
        }
        if (media.author != null) {
            authorLabel.setVisibility(state = true)
            authorLabel.text = media.author
            authorDivider.setVisibility(state = media.source != null)
        } else {
            authorLabel.setVisibility(state = false)
            authorDivider.setVisibility(state = false)
        }
        if (media.source != null) {
            sourceLabel.setVisibility(state = true)
            sourceLabel.text = media.source
        } else {
            sourceLabel.setVisibility(state = false)
        }
    }

    private fun setAudioView() {
        // The icon is set through setDefaultImageResource with the item view's context, and the
        // same holds for the video icon below.
        mediaType.setDefaultImageResource(defaultResource = R.drawable.ic_sound_blue, context = itemView.context)
    }

    private fun setVideoView() {
        mediaType.setDefaultImageResource(defaultResource = R.drawable.ic_video_white, context = itemView.context)
    }
}
