/*
 * Shows goal filters using one layout. The item equal to selectedItem gets its own view type and
 * holder, and every other item gets the plain holder. Changing selectedItem redraws all rows so
 * that each view type is worked out again. updateData swaps in a new list and uses DiffUtil to
 * report only the changes, matching filters by uid.
 */
package es.melrevex.group.presentationlayer.feature.goals_playlist.view.adapter

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.base.BaseUtilCallback
import es.melrevex.group.presentationlayer.domain.GoalFilter
import es.melrevex.group.presentationlayer.feature.goals_playlist.view.adapter.actionview.GoalFilterActionView
import es.melrevex.group.presentationlayer.feature.goals_playlist.view.adapter.viewholder.GoalFilterViewHolder
import es.melrevex.group.presentationlayer.feature.goals_playlist.view.adapter.viewholder.GoalFilterViewHolderSelected
import es.melrevex.group.presentationlayer.feature.goals_playlist.view.adapter.viewtype.ItemGoalPlaylistViewType
import es.braratra.component.recyclercomponent.BaseViewTypeAdapter
import es.braratra.component.recyclercomponent.BaseViewTypeHolder

class GoalPlaylistFilterAdapter(
    selectedItem: GoalFilter?,
    itemList: MutableList<ItemGoalPlaylistViewType>?,
    callback: (actionView: GoalFilterActionView?) -> Unit
) : BaseViewTypeAdapter<ItemGoalPlaylistViewType, BaseViewTypeHolder<ItemGoalPlaylistViewType, GoalFilterActionView>, GoalFilterActionView>(itemList, callback) {

    /**
     * The constructor value is assigned without running this setter. Later assignments refresh
     * every row because getIdViewTypeByItem depends on this value.
     */
    var selectedItem : GoalFilter? = selectedItem
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getHolder(
        viewType: Int,
        view: View
    ): BaseViewTypeHolder<ItemGoalPlaylistViewType, GoalFilterActionView> =
        when(viewType) {
            // Only TYPE_SELECTED gets the selected holder. Any other type, including
            // TYPE_ONE_SECTION, falls to GoalFilterViewHolder.
            ItemGoalPlaylistViewType.GoalPlaylistViewType.TYPE_SELECTED.type -> GoalFilterViewHolderSelected(view)
            else -> GoalFilterViewHolder(view)
        }

    override fun getLayoutResourceIdByViewType(viewType: Int): Int =
        R.layout.item_goals_filter

    override fun getIdViewTypeByItem(item: ItemGoalPlaylistViewType): Int =
         if (item == selectedItem) {
             ItemGoalPlaylistViewType.GoalPlaylistViewType.TYPE_SELECTED.type
         } else {
             ItemGoalPlaylistViewType.GoalPlaylistViewType.TYPE_ONE_SECTION.type
         }

    /**
     * Unlike GoalPlaylistAdapter, a null input leaves the current rows unchanged. A null itemList
     * also makes this a no-op.
     */
    fun updateData(items: List<ItemGoalPlaylistViewType>?) {
        items?.let {
            itemList?.let { currentList ->
                val oldItemList = currentList.toList()

                val result = DiffUtil.calculateDiff(GoalFilterDiffUtilCallback(items, oldItemList))

                currentList.clear()
                currentList.addAll(items)

                // Dispatched after the list is replaced, so the adapter binds the new items at the
                // reported positions.
                result.dispatchUpdatesTo(this)
            }
        }
    }

    class GoalFilterDiffUtilCallback(
        private var new: List<ItemGoalPlaylistViewType>,
        private var old: List<ItemGoalPlaylistViewType>
    ) : BaseUtilCallback<ItemGoalPlaylistViewType>(new, old){

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Two items that are not GoalFilter both give null and count as the same item. A
            // changed uid makes DiffUtil treat a row as a removal followed by an insertion.
            return (old[oldItemPosition] as? GoalFilter)?.uid == (new[newItemPosition] as? GoalFilter)?.uid
        }

    }
}
