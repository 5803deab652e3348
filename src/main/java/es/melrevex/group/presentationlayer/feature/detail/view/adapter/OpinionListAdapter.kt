/*
 * Shows opinion entries, with each row inflated from item_detail_news_opinion and bound by
 * OpinionListViewHolder whatever its view type. updateData replaces the adapter's backing list in
 * place and uses DiffUtil to send per-item change notifications rather than a full refresh.
 */
package es.melrevex.group.presentationlayer.feature.detail.view.adapter

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.base.BaseUtilCallback
import es.melrevex.group.presentationlayer.feature.detail.view.adapter.holder.OpinionListViewHolder
import es.melrevex.group.presentationlayer.feature.search.view.adapter.action.SearchActionView
import es.melrevex.group.presentationlayer.feature.search.view.adapter.viewtype.ItemSearchViewType
import es.braratra.component.recyclercomponent.BaseViewTypeAdapter
import es.braratra.component.recyclercomponent.BaseViewTypeHolder

internal class OpinionListAdapter(componentList: MutableList<ItemSearchViewType>?, callback: (SearchActionView) -> Unit) :
    BaseViewTypeAdapter<ItemSearchViewType, BaseViewTypeHolder<ItemSearchViewType, SearchActionView>, SearchActionView>(
        componentList,
        callback
    ) {

    override fun getHolder(viewType: Int, view: View): BaseViewTypeHolder<ItemSearchViewType, SearchActionView> {
        return OpinionListViewHolder(view)
    }

    override fun getLayoutResourceIdByViewType(viewType: Int): Int {
        return R.layout.item_detail_news_opinion
    }

    fun updateData(components: List<ItemSearchViewType>?) {
        // A null list leaves the current items as they are, while an empty list removes them all.
        components ?: return
        itemList?.run {
            // toList copies the old items before clear, so the diff can still compare against
            // them; for example, old [A, B] and new [B, C] give a removal of A and an insertion of
            // C.
            val diffCallback = DescriptionDiffUtilCallback(components, toList())
            val diffResult = DiffUtil.calculateDiff(diffCallback)
            clear()
            addAll(components)
            // Dispatched after the backing list already holds the new items, so the adapter's
            // count agrees with the changes the diff reports.
            diffResult.dispatchUpdatesTo(this@OpinionListAdapter)
        }

    }

    class DescriptionDiffUtilCallback(private val new: List<ItemSearchViewType>, private val old: List<ItemSearchViewType>) : BaseUtilCallback<ItemSearchViewType>(new, old) {
        /**
         * Two positions are the same item only when the elements are equal by equals, so the
         * result follows how ItemSearchViewType defines equality.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =

            old[oldItemPosition] == new[newItemPosition]
    }

}
