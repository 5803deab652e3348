/*
 * Binds one carousel card with a title, a thumbnail, a small media-type badge and a click whose
 * action depends on the content type. The thumbnail and badge read the item's media fields, while
 * the click reads item.type, and all of them are worked out again from the current item on every
 * bind.
 */
package es.melrevex.group.presentationlayer.feature.detail.view.adapter.holder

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

class CarrouselViewHolder (itemView: View) : BaseViewTypeHolder<ItemSearchViewType, SearchActionView>(itemView) {

    private val container: View = itemView
    private val titleLabel: TextView by lazyViewTypeView(R.id.titleLabel)
    private val contentImg: ImageView by lazyViewTypeView(R.id.contentImg)
    private val mediaImg: ImageView by lazyViewTypeView(R.id.mediaImg)

    /*
    ***********************************************************************************************
    BaseViewTypeHolder Methods
    ***********************************************************************************************
     */

    public override fun onBind(item: ItemSearchViewType, callback: (SearchActionView) -> Unit) {
        if (item is SearchItemVo) {

            titleLabel.text = item.title

            // The media source is item.media when set, else the media of the first mediaX entry.
            // From what getBestMedia returns, image is preferred over file, and ic_logo is passed
            // alongside; when nothing is found, a null reaches loadWithGlide.
            contentImg.loadWithGlide(
                MediaUtils.Presset.getBestMedia(item.media ?: item.mediaX?.firstOrNull()?.media)?.let {
                    it.image ?: it.file
                }, R.drawable.ic_logo
            )

            mediaImg.let {
                // Shown first so that a badge hidden by an earlier bind of a recycled card comes
                // back. The when below hides it again for any type other than the three listed,
                // null included.
                it.setVisibility(true)

                when(item.mediaX?.firstOrNull()?.type) {
                    "podcast" -> it.setDefaultImageResource(R.drawable.ic_sound, container.context)
                    "video" -> it.setDefaultImageResource(R.drawable.ic_video_red, container.context)
                    "audio" -> it.setDefaultImageResource(R.drawable.ic_sound, container.context)
                    else -> it.setVisibility(false)
                }
            }

            // The action follows item.type, not the mediaX type used for the badge. For example,
            // an item with type "video" and no mediaX shows no badge but still sends
            // ItemRelatedVideo.
            container.setOnClickListener {
                item.let { item ->
                    when(item.type) {
                        "video" -> callback.invoke(SearchActionView.ItemRelatedVideo(item))
                        "podcast", "audio" -> callback.invoke(SearchActionView.ItemRelatedPodcast(item))
                        else -> callback.invoke(SearchActionView.ItemContentAction(item))
                    }
                }
            }
        }
    }
}
