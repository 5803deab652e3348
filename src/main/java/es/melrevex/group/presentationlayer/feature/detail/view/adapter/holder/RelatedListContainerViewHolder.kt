/*
 * Binds a RelatedListVo as a title over a vertical list of related entries. Unlike its sibling
 * holders, it creates one RelatedListAdapter per holder, starting with an empty list. Each bind
 * then pushes the item's content into that adapter through updateData.
 */
package es.melrevex.group.presentationlayer.feature.detail.view.adapter.holder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import es.melrevex.group.presentationlayer.domain.RelatedListVo
import es.melrevex.group.presentationlayer.feature.detail.view.adapter.RelatedListAdapter
import es.melrevex.group.presentationlayer.feature.search.view.adapter.action.SearchActionView
import es.melrevex.group.presentationlayer.feature.search.view.adapter.viewtype.ItemSearchViewType
import es.braratra.component.recyclercomponent.BaseViewTypeHolder
import es.melrevex.group.presentationlayer.R

class RelatedListContainerViewHolder(itemView: View) : BaseViewTypeHolder<ItemSearchViewType, SearchActionView>(itemView) {
    private val labelTitle: TextView by lazy { itemView.findLabelTitle() }
    private val contentRecycler: RecyclerView by lazy { itemView.findContentRecycler() }

    override fun onBind(item: ItemSearchViewType, callback: (SearchActionView) -> Unit) {
            val itemData = item as? RelatedListVo ?: return
            labelTitle.text = itemData.relatedTitle
            // The layout manager is replaced on every bind, even though the adapter is kept.
            contentRecycler.layoutManager = LinearLayoutManager(contentRecycler.context,LinearLayoutManager.VERTICAL,false)
                // The adapter, and the callback it wraps, is created only on this holder's first
                // bind. Later binds reuse it.
                if (contentRecycler.adapter == null){
                    contentRecycler.adapter = RelatedListAdapter(mutableListOf(), callback = { action->callback(action)} )
                }
            (contentRecycler.adapter as RelatedListAdapter).updateData(itemData.content)
    }

}

/**
 * Views of the item_detail_news_list_carrousel layout, looked up by id.
 */
private fun View.findLabelTitle(): TextView = findViewById(R.id.item_detail_news__label__title)
private fun View.findContentRecycler(): RecyclerView = findViewById(R.id.item_detail_news_list_carrousel__recycler__content)
