/*
 * Shows related news entries, with each row inflated from item_detail_news_list and bound by
 * RelatedListViewHolder whatever its view type. updateData swaps in a new list and lets DiffUtil
 * report only the rows that were inserted, removed or moved.
 */
package es.melrevex.group.presentationlayer.feature.detail.view.adapter

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.base.BaseUtilCallback
import es.melrevex.group.presentationlayer.feature.detail.view.adapter.holder.RelatedListViewHolder
import es.melrevex.group.presentationlayer.feature.search.view.adapter.action.SearchActionView
import es.melrevex.group.presentationlayer.feature.search.view.adapter.viewtype.ItemSearchViewType
import es.braratra.component.recyclercomponent.BaseViewTypeAdapter
import es.braratra.component.recyclercomponent.BaseViewTypeHolder

internal class RelatedListAdapter(componentList: MutableList<ItemSearchViewType>?, callback: (SearchActionView) -> Unit) :
    BaseViewTypeAdapter<ItemSearchViewType, BaseViewTypeHolder<ItemSearchViewType, SearchActionView>, SearchActionView>(
        componentList,
        callback
    ) {

    override fun getHolder(viewType: Int, view: View): BaseViewTypeHolder<ItemSearchViewType, SearchActionView> {
        return RelatedListViewHolder(view)
    }

    override fun getLayoutResourceIdByViewType(viewType: Int): Int {
        return R.layout.item_detail_news_list
    }

    fun updateData(components: List<ItemSearchViewType>?) {
        // A null argument keeps the current rows; an empty one clears them.
        components ?: return
        // If the adapter holds no list at all, the block is skipped and nothing is updated.
        itemList?.run {
            // The old rows are copied first, since clear below would otherwise empty the list
            // being compared; old [A, B, C] against new [C, A] yields a removal of B and a move.
            val diffCallback = DescriptionDiffUtilCallback(components, toList())
            val diffResult = DiffUtil.calculateDiff(diffCallback)
            clear()
            addAll(components)
            // Notifications go out only once the new items are in place, so rows bound during the
            // update read the new data.
            diffResult.dispatchUpdatesTo(this@RelatedListAdapter)
        }

    }

    class DescriptionDiffUtilCallback(private val new: List<ItemSearchViewType>, private val old: List<ItemSearchViewType>) : BaseUtilCallback<ItemSearchViewType>(new, old) {
        /**
         * Matching uses element equality, so the moves and changes DiffUtil finds depend on equals
         * for ItemSearchViewType.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =

            old[oldItemPosition] == new[newItemPosition]
    }

}
