/*
 * Binds an artist entry to a name label and an image, and reports clicks with the artist in
 * ItemArtistClickAction. When the item is not an ArtistVo, nothing is bound and no click listener
 * is set. The image comes from the best media of the first media entry.
 */
package es.melrevex.group.presentationlayer.feature.news.view.adapter.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.domain.ArtistVo
import es.melrevex.group.presentationlayer.feature.news.view.adapter.action.NewsActionView
import es.melrevex.group.presentationlayer.feature.news.view.adapter.action.NewsActionView.ItemArtistClickAction
import es.melrevex.group.presentationlayer.feature.news.view.adapter.viewtype.ItemNewsViewType
import es.melrevex.group.presentationlayer.utils.MediaUtils
import es.melrevex.group.presentationlayer.utils.loadWithGlide
import es.braratra.component.recyclercomponent.BaseViewTypeHolder

class ItemArtistViewHolder(itemView: View) : BaseViewTypeHolder<ItemNewsViewType, NewsActionView>(itemView) {

    private val container: View = itemView
    private val artistImg by lazy { itemView.findViewById<ImageView>(R.id.item_artist__img) }
    private val artistLabel by lazy { itemView.findViewById<TextView>(R.id.item_artist__label) }

    override fun onBind(item: ItemNewsViewType, callback: (NewsActionView) -> Unit) {
        (item as? ArtistVo)?.let {

            // A null or empty name clears the label so that a recycled view does not show the
            // previous artist.
            if (!it.name.isNullOrEmpty()) {
                artistLabel.text = it.name
            } else {
                artistLabel.text = ""
            }

            // The image is loaded only when the first media entry has a best media with a non-null
            // image; otherwise the image view is not touched.
            if (!it.media.isNullOrEmpty()) {
                MediaUtils.Presset.getBestMedia(it.media[0].media)?.let { m ->
                    if (m.image != null) {
                        artistImg.loadWithGlide(m.image, R.drawable.ic_place_holder_artist, true)
                    }
                }
            }


            // The listener's own parameter is named _ so that it refers to the artist from the
            // enclosing let.
            container.setOnClickListener { _ ->
                callback.invoke(ItemArtistClickAction(it))
            }
        }
    }
}
