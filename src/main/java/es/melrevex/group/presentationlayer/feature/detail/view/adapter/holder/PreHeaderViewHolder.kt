/*
 * Binds a pre-header row: the item's title in a label, and a horizontal row that HeaderAdapter
 * builds from the item's button list. Only PreHeaderVo items are bound. A null or empty title
 * hides both the label and the whole row view. The outer callback is handed to the inner adapter,
 * so actions raised in the button row reach the same listener as the outer list.
 */
package es.melrevex.group.presentationlayer.feature.detail.view.adapter.holder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import es.melrevex.group.presentationlayer.domain.PreHeaderVo
import es.melrevex.group.presentationlayer.feature.detail.view.adapter.HeaderAdapter
import es.melrevex.group.presentationlayer.feature.search.view.adapter.action.SearchActionView
import es.melrevex.group.presentationlayer.feature.search.view.adapter.viewtype.ItemSearchViewType
import es.braratra.component.recyclercomponent.BaseViewTypeHolder
import es.melrevex.group.presentationlayer.R

class PreHeaderViewHolder(itemView: View) : BaseViewTypeHolder<ItemSearchViewType, SearchActionView>(itemView) {
    private val titleLabel: TextView by lazy { itemView.findTitleLabel() }
    private val contentRecycler: RecyclerView by lazy { itemView.findContentRecycler() }

    override fun onBind(item: ItemSearchViewType, callback: (SearchActionView) -> Unit) {
        // The safe cast makes bind return before any view is touched when the item is of another
        // type.
        val itemData = item as? PreHeaderVo ?: return
        titleLabel.text = itemData.title
        // Visibility is set in both branches because holders are reused. A row hidden for an empty
        // title must be shown again when a titled item is bound to the same holder.
        if (itemData.title.isNullOrEmpty()){
            titleLabel.visibility = View.GONE
            itemView.visibility = View.GONE
        }else{
            titleLabel.visibility = View.VISIBLE
            itemView.visibility = View.VISIBLE
        }
        contentRecycler.layoutManager = LinearLayoutManager(contentRecycler.context,LinearLayoutManager.HORIZONTAL,false)
        // The adapter is built on every bind, with the buttons and title (or an empty string) of
        // the item bound now.
        contentRecycler.adapter = HeaderAdapter(itemData.btnList?.toMutableList(), callback,itemData.title?:"")
    }
}

/**
 * Views of the item_detail_program_header layout, looked up by id.
 */
private fun View.findTitleLabel(): TextView = findViewById(R.id.detail_header__label__title)
private fun View.findContentRecycler(): RecyclerView = findViewById(R.id.detail_header__container__list)
