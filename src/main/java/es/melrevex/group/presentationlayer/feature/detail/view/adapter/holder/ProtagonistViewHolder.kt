/*
 * Binds a ProtagonistsVo as a title over a horizontal carousel of its entries, drawn by
 * CarrouselAdapter. It looks up the same layout ids as the religion holder, so both fill one title
 * label and one inner RecyclerView. They differ only in scroll direction and inner adapter. Taps
 * inside the carousel are passed on to the outer callback.
 */
package es.melrevex.group.presentationlayer.feature.detail.view.adapter.holder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import es.melrevex.group.presentationlayer.domain.ProtagonistsVo
import es.melrevex.group.presentationlayer.feature.detail.view.adapter.CarrouselAdapter
import es.melrevex.group.presentationlayer.feature.search.view.adapter.action.SearchActionView
import es.melrevex.group.presentationlayer.feature.search.view.adapter.viewtype.ItemSearchViewType
import es.braratra.component.recyclercomponent.BaseViewTypeHolder
import es.melrevex.group.presentationlayer.R

class ProtagonistViewHolder(itemView: View) : BaseViewTypeHolder<ItemSearchViewType, SearchActionView>(itemView) {
    private val titleLabel: TextView by lazy { itemView.findTitleLabel() }
    private val contentRecycler: RecyclerView by lazy { itemView.findContentRecycler() }

    override fun onBind(item: ItemSearchViewType, callback: (SearchActionView) -> Unit) {
        val itemData = item as? ProtagonistsVo ?: return
        // A null title, or a null or empty list, ends the bind with no view changed.
        if (itemData.title == null || itemData.list.isNullOrEmpty()) return
        titleLabel.text = itemData.title
            // The layout manager and the carousel adapter are replaced on every bind.
            contentRecycler.layoutManager = LinearLayoutManager(contentRecycler.context,LinearLayoutManager.HORIZONTAL,false)
            // The list is copied with toMutableList, so the adapter holds its own list rather than
            // the item's.
            contentRecycler.adapter = CarrouselAdapter(itemData.list!!.toMutableList(), callback = { action->callback(action)} )
        }
    }

/**
 * Views of the item_detail_news_protagonists layout, looked up by id.
 */
private fun View.findTitleLabel(): TextView = findViewById(R.id.item_detail_news_protagonists__label__title)
private fun View.findContentRecycler(): RecyclerView = findViewById(R.id.item_detail_news_protagonists__recycler__content)
