/*
 * Binds the header row of a news list, showing the title of the first entry of a ComponentVo in a
 * single lazily looked-up label.
 */
package es.melrevex.group.presentationlayer.feature.news.view.adapter.holder

import android.view.View
import android.widget.TextView
import es.melrevex.group.presentationlayer.domain.ComponentVo
import es.melrevex.group.presentationlayer.feature.news.view.adapter.action.NewsActionView
import es.melrevex.group.presentationlayer.feature.news.view.adapter.viewtype.BlockNewsViewType
import es.braratra.component.recyclercomponent.BaseViewTypeHolder
import es.melrevex.group.presentationlayer.R

class NewsHeaderViewHolder(itemView: View) : BaseViewTypeHolder<BlockNewsViewType, NewsActionView>(itemView) {

    private val titleLabel: TextView by lazy { createTitleLabel(itemView) }

    override fun onBind(item: BlockNewsViewType, callback: (NewsActionView) -> Unit) {
        if (item is ComponentVo) {
            // A null or empty item list, or an item of another type, leaves the label with its
            // previous text; entries after the first are ignored.
            item.items?.takeIf { it.isNotEmpty() }?.let {
                titleLabel.text = it[0].title
            }
        }
    }
}

/**
 * The title of the item_news_header layout.
 */
private fun createTitleLabel(view: View): TextView = view.findViewById(R.id.item_news_header__label__title)
