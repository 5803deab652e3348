/*
 * Shows a news row's banner image and, on tap, opens the row's link in an external handler through
 * an ACTION_VIEW intent instead of reporting through the callback. Only ItemVo rows are bound;
 * other view types are ignored.
 */
package es.melrevex.group.presentationlayer.feature.news.view.adapter.holder

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat

import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.domain.ItemVo
import es.melrevex.group.presentationlayer.feature.news.view.adapter.action.NewsActionView
import es.melrevex.group.presentationlayer.feature.news.view.adapter.viewtype.ItemNewsViewType
import es.melrevex.group.presentationlayer.utils.loadWithGlide
import es.braratra.component.recyclercomponent.BaseViewTypeHolder

class BannerViewHolder(itemView: View) : BaseViewTypeHolder<ItemNewsViewType, NewsActionView>(itemView) {

    /**
     * The view lookup runs on first access and is cached for the holder's lifetime.
     */
    private val mediaImg: ImageView by lazy { itemView.findViewById(R.id.fragment_banner_media__img__content) }

    override fun onBind(item: ItemNewsViewType, callback: (NewsActionView) -> Unit) {
        // This `when` has no else branch, so a non-ItemVo item leaves the image and any click
        // listener from an earlier bind in place.
        when (item) {
            is ItemVo -> {
                mediaImg.loadWithGlide(item.image, R.drawable.ic_place_holder_news)
                // The lambda captures this bind's item, so a recycled holder opens the most
                // recently bound row's link.
                mediaImg.setOnClickListener {
                    val i = Intent()
                    i.action = Intent.ACTION_VIEW
                    // A null contentUrl falls back to the fixed portal address.
                    i.data = Uri.parse(item.contentUrl ?: "https://www.radio-portal.example/")
                    ContextCompat.startActivity(mediaImg.context, i, null)
                }
            }
        }

    }
}
