/*
 * Shows a banner image for a component and opens a link when the image is tapped. Both the icon
 * and the target URL come from the first entry of the component's links. The news placeholder
 * drawable goes along with the icon, and the tap has its own fallback page. Items that are not a
 * ComponentVo are ignored.
 */
package es.melrevex.group.presentationlayer.feature.news.view.adapter.holder

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat

import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.domain.ComponentVo
import es.melrevex.group.presentationlayer.feature.news.view.adapter.action.NewsActionView
import es.melrevex.group.presentationlayer.feature.news.view.adapter.viewtype.BlockNewsViewType
import es.melrevex.group.presentationlayer.utils.loadWithGlide
import es.braratra.component.recyclercomponent.BaseViewTypeHolder

class NewsBannerViewHolder(itemView: View) : BaseViewTypeHolder<BlockNewsViewType, NewsActionView>(itemView) {

    private val mediaImg: ImageView by lazy {
        itemView.findViewById(R.id.fragment_banner_media__img__content)
    }

    override fun onBind(item: BlockNewsViewType, callback: (action: NewsActionView) -> Unit) {
        (item as? ComponentVo)?.let { component ->
            val logo = component.links?.firstOrNull()?.icon
            // The icon is null when links is null or empty, or when the first link has no icon;
            // the placeholder is passed for that case.
            mediaImg.loadWithGlide(logo, R.drawable.ic_place_holder_news)

            // The component is captured by the listener, so the URL is read when the image is
            // tapped rather than when the row is bound.
            mediaImg.setOnClickListener {
                Intent().apply {
                    action = Intent.ACTION_VIEW
                    // When links is null or empty, or the first link has no contentUrl, a fixed
                    // program page is opened instead.
                    val url = component.links?.firstOrNull()?.contentUrl ?: "https://www.station.example/programas/tiempo-de-juego"
                    data = Uri.parse(url)
                    // A plain ACTION_VIEW intent with the parsed URI lets the system pick an app
                    // that handles it, such as a browser for a web address.
                    ContextCompat.startActivity(mediaImg.context, this, null)
                }
            }
        }
    }
}
