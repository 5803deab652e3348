/*
 * Binds one related SearchItemVo as an icon and a title, and turns a tap on the row into a
 * SearchActionView. The item's type string picks both the icon and the action. "video", "podcast"
 * and "audio" each get their own icon, and any other value falls back to the news icon and a
 * content action.
 */
package es.melrevex.group.presentationlayer.feature.detail.view.adapter.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.domain.SearchItemVo
import es.melrevex.group.presentationlayer.feature.search.view.adapter.action.SearchActionView
import es.melrevex.group.presentationlayer.feature.search.view.adapter.viewtype.ItemSearchViewType
import es.melrevex.group.presentationlayer.utils.setDefaultImageResource
import es.braratra.component.recyclercomponent.BaseViewTypeHolder

class RelatedListViewHolder(itemView: View) : BaseViewTypeHolder<ItemSearchViewType, SearchActionView>(itemView) {
    private val container: View = itemView
    private val mediaImg: ImageView by lazy { itemView.findMediaImg() }
    private val titleLabel: TextView by lazy { itemView.findTitleLabel() }

    override fun onBind(item: ItemSearchViewType, callback: (SearchActionView) -> Unit) {
        val itemData = item as? SearchItemVo ?: return
        titleLabel.text = itemData.title
        titleLabel.visibility
            // Example: type "podcast" gets ic_news_related_podcast here, and a tap then sends an
            // ItemRelatedPodcast action.
            val drawable = when (itemData.type) {
                "video" -> R.drawable.ic_news_related_video
                "podcast" -> R.drawable.ic_news_related_podcast
                "audio" -> R.drawable.ic_news_related_audio
                else -> R.drawable.ic_news_related_news
            }
            mediaImg.setDefaultImageResource(drawable,itemView.context)
        // The listener is set again on each bind and captures this itemData, so a reused row
        // reports the item bound last.
        container.setOnClickListener {
            when (itemData.type) {
                "video" ->callback.invoke(SearchActionView.ItemRelatedVideo(itemData))
                "audio", "podcast" -> callback.invoke(SearchActionView.ItemRelatedPodcast(itemData))
                else -> callback.invoke(SearchActionView.ItemContentAction(itemData))
            }
        }
    }

}

/**
 * Views of the item_detail_news_list layout, looked up by id.
 */
private fun View.findMediaImg(): ImageView = findViewById(R.id.item_detail_news_list__img__media)
private fun View.findTitleLabel(): TextView = findViewById(R.id.item_detail_news_list__label__title)
