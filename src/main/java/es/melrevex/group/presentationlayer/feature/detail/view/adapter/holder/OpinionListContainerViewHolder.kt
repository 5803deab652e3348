/*
 * Shows an opinion list as a nested vertical list inside one row of the outer list. When the bound
 * item is an OpinionListVo, its content goes to a new OpinionListAdapter together with the outer
 * callback. That way, taps inside the nested rows reach the same handler as the outer list.
 */
package es.melrevex.group.presentationlayer.feature.detail.view.adapter.holder

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.domain.OpinionListVo
import es.melrevex.group.presentationlayer.feature.detail.view.adapter.OpinionListAdapter
import es.melrevex.group.presentationlayer.feature.search.view.adapter.action.SearchActionView
import es.melrevex.group.presentationlayer.feature.search.view.adapter.viewtype.ItemSearchViewType
import es.braratra.component.recyclercomponent.BaseViewTypeHolder

class OpinionListContainerViewHolder(
    itemView: View
) : BaseViewTypeHolder<ItemSearchViewType, SearchActionView>(itemView) {

    private val contentRecycler: RecyclerView by lazy { itemView.findViewById(R.id.item_detail_opinion_list_recycler) }

    override fun onBind(item: ItemSearchViewType, callback: (SearchActionView) -> Unit) {
        // Other item types leave the nested list as it was.
        if (item is OpinionListVo) {
            // The layout manager and the adapter are set on every bind, so a recycled holder shows
            // the opinions of the item it is bound to now.
            contentRecycler.run {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                // toMutableList gives the adapter its own list copy, so changes made through the
                // adapter leave item.content unchanged.
                adapter = OpinionListAdapter(componentList = item.content.toMutableList(), callback = callback)
            }
        }
    }
}
