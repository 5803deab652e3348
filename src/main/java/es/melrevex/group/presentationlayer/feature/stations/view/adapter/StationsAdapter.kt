/*
 * Backs a RecyclerView of station rows. Every view type inflates item_stations and is bound by
 * StationsViewHolder, and clicks go back through the callback as StationsActionView values.
 * updateData swaps in a new list and uses DiffUtil so that only changed rows are redrawn.
 */
package es.melrevex.group.presentationlayer.feature.stations.view.adapter

import android.view.View

import androidx.recyclerview.widget.DiffUtil

import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.base.BaseUtilCallback
import es.melrevex.group.presentationlayer.domain.StationItemVo
import es.melrevex.group.presentationlayer.feature.stations.view.adapter.action.StationsActionView
import es.melrevex.group.presentationlayer.feature.stations.view.adapter.viewholder.StationsViewHolder
import es.melrevex.group.presentationlayer.feature.stations.view.adapter.viewtype.ItemStationsViewType
import es.braratra.component.recyclercomponent.BaseViewTypeAdapter
import es.braratra.component.recyclercomponent.BaseViewTypeHolder

class StationsAdapter(
        itemList: MutableList<ItemStationsViewType>?,
        callback: (StationsActionView) -> Unit
) : BaseViewTypeAdapter<ItemStationsViewType, BaseViewTypeHolder<ItemStationsViewType, StationsActionView>, StationsActionView>(itemList, callback) {

    override fun getHolder(viewType: Int, view: View): BaseViewTypeHolder<ItemStationsViewType, StationsActionView> {
        return StationsViewHolder(view)
    }

    override fun getLayoutResourceIdByViewType(viewType: Int): Int = R.layout.item_stations

    /**
     * Does nothing when components is null or the adapter has no list. toList() copies the old
     * contents before clear(), because the diff must compare against them, and the updates are
     * dispatched after addAll so the data matches the changes the adapter reports.
     */
    fun updateData(components: List<ItemStationsViewType>?) {
        components?.let {
            itemList?.apply {
                val diffCallback = StationsDiffUtilCallback(components, toList())
                val diffResult = DiffUtil.calculateDiff(diffCallback)
                clear()
                addAll(components)
                diffResult.dispatchUpdatesTo(this@StationsAdapter)
            }
        }
    }

    class StationsDiffUtilCallback(
            private val newItems: List<ItemStationsViewType>,
            private val oldItems: List<ItemStationsViewType>
    ) : BaseUtilCallback<ItemStationsViewType>(newItems, oldItems) {

        /**
         * Rows match by StationItemVo id. If both items are some other type, both ids are null and
         * the rows count as the same.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return (oldItems[oldItemPosition] as? StationItemVo)?.id == (newItems[newItemPosition] as? StationItemVo)?.id
        }
    }
}
