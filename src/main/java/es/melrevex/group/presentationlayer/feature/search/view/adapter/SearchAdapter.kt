/*
 * Shows search results in a RecyclerView through a shared view-type adapter base class, with every
 * view type inflating one row layout bound by SearchViewHolder. User actions from rows reach the
 * caller's callback as SearchActionView values. New data arrives through updateData, which diffs
 * it against a snapshot of the current list, replaces the list's contents in place, then
 * dispatches the computed changes.
 */
package es.melrevex.group.presentationlayer.feature.search.view.adapter

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.base.BaseUtilCallback
import es.melrevex.group.presentationlayer.domain.SearchItemVo
import es.melrevex.group.presentationlayer.feature.search.view.adapter.action.SearchActionView
import es.melrevex.group.presentationlayer.feature.search.view.adapter.holder.SearchViewHolder
import es.melrevex.group.presentationlayer.feature.search.view.adapter.viewtype.ItemSearchViewType
import es.braratra.component.recyclercomponent.BaseViewTypeAdapter
import es.braratra.component.recyclercomponent.BaseViewTypeHolder

class SearchAdapter(itemList: List<ItemSearchViewType>, callback: (action: SearchActionView) -> Unit)
    : BaseViewTypeAdapter<ItemSearchViewType, BaseViewTypeHolder<ItemSearchViewType, SearchActionView>, SearchActionView>(itemList, callback) {

    class SearchDiffUtilCallback(private val new: List<ItemSearchViewType>,
                                 private val old: List<ItemSearchViewType>):
        BaseUtilCallback<ItemSearchViewType>(new, old) {
        /**
         * Rows match when their ids are equal after a safe cast to SearchItemVo; two entries that
         * are not SearchItemVo both yield null and so count as the same item.
         */
        override fun areItemsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int
        ): Boolean = (old[oldItemPosition] as? SearchItemVo)?.id == (new[newItemPosition] as? SearchItemVo)?.id
    }
    override fun getHolder(viewType: Int, view: View): BaseViewTypeHolder<ItemSearchViewType, SearchActionView>
            = SearchViewHolder(view)

    /**
     * The viewType argument is ignored, so every row uses the same layout.
     */
    override fun getLayoutResourceIdByViewType(viewType: Int): Int {
        return R.layout.item_news_3
    }

    /**
     * A null argument leaves the current list unchanged, and nothing happens if itemList is null.
     */
    fun updateData(searchItems: List<SearchItemVo>?) {
        if (searchItems == null) return
        itemList?.let { oldList ->
            val diffUtil = DiffUtil.calculateDiff(SearchDiffUtilCallback(searchItems, oldList.toList()))
            oldList.clear()
            oldList.addAll(searchItems)
            // Updates are dispatched only after the list holds the new items, so rebinding reads
            // fresh data.
            diffUtil.dispatchUpdatesTo(this)
        }
    }
}
