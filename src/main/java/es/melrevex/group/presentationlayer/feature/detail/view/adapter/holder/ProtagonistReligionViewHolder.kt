/*
 * Binds a ProtagonistsReligionVo as a title over a vertical list of its entries, drawn by
 * RelatedListAdapter. The holder's callback is wrapped in a lambda and passed to that adapter.
 * Taps on the inner entries are therefore reported through the outer list's listener.
 */
package es.melrevex.group.presentationlayer.feature.detail.view.adapter.holder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import es.melrevex.group.presentationlayer.domain.ProtagonistsReligionVo
import es.melrevex.group.presentationlayer.feature.detail.view.adapter.RelatedListAdapter
import es.melrevex.group.presentationlayer.feature.search.view.adapter.action.SearchActionView
import es.melrevex.group.presentationlayer.feature.search.view.adapter.viewtype.ItemSearchViewType
import es.braratra.component.recyclercomponent.BaseViewTypeHolder
import es.melrevex.group.presentationlayer.R

class ProtagonistReligionViewHolder(itemView: View) : BaseViewTypeHolder<ItemSearchViewType, SearchActionView>(itemView) {
    private val titleLabel: TextView by lazy { itemView.findTitleLabel() }
    private val contentRecycler: RecyclerView by lazy { itemView.findContentRecycler() }

    override fun onBind(item: ItemSearchViewType, callback: (SearchActionView) -> Unit) {
        val itemData = item as? ProtagonistsReligionVo ?: return
        // A null title, or a null or empty list, ends the bind before any text, layout manager or
        // adapter is set.
        if (itemData.title == null || itemData.list.isNullOrEmpty()) return
        titleLabel.text = itemData.title
            contentRecycler.layoutManager = LinearLayoutManager(contentRecycler.context,LinearLayoutManager.VERTICAL,false)
            // The adapter is set on every bind, so this vertical list shows the entries of the item
            // bound now.
            contentRecycler.adapter = RelatedListAdapter(itemData.list!!.toMutableList(), callback = { action->callback(action)} )
        }
    }

/**
 * Views of the item_detail_news_protagonists layout, looked up by id.
 */
private fun View.findTitleLabel(): TextView = findViewById(R.id.item_detail_news_protagonists__label__title)
private fun View.findContentRecycler(): RecyclerView = findViewById(R.id.item_detail_news_protagonists__recycler__content)
