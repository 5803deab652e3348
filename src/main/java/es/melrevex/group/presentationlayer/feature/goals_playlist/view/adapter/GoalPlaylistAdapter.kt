/*
 * Binds goal items into a list where every row uses the same layout and the same holder. The
 * holders' actions go to the callback held by the base adapter. updateData replaces the contents
 * of the adapter's own itemList and lets DiffUtil report only the rows that changed, matching rows
 * by goal id.
 */
package es.melrevex.group.presentationlayer.feature.goals_playlist.view.adapter

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.base.BaseUtilCallback
import es.melrevex.group.presentationlayer.domain.GoalVo
import es.melrevex.group.presentationlayer.feature.goals_playlist.view.adapter.actionview.GoalPlaylistActionView
import es.melrevex.group.presentationlayer.feature.goals_playlist.view.adapter.viewholder.GoalPlaylistViewHolder
import es.melrevex.group.presentationlayer.feature.goals_playlist.view.adapter.viewtype.ItemGoalPlaylistViewType
import es.braratra.component.recyclercomponent.BaseViewTypeAdapter
import es.braratra.component.recyclercomponent.BaseViewTypeHolder

class GoalPlaylistAdapter (
    itemList: MutableList<ItemGoalPlaylistViewType>?,
    callback: (actionView: GoalPlaylistActionView?) -> Unit
) : BaseViewTypeAdapter<ItemGoalPlaylistViewType, BaseViewTypeHolder<ItemGoalPlaylistViewType, GoalPlaylistActionView>, GoalPlaylistActionView>(itemList, callback) {

    override fun getHolder(
        viewType: Int,
        view: View
    ): BaseViewTypeHolder<ItemGoalPlaylistViewType, GoalPlaylistActionView> =
        GoalPlaylistViewHolder(view)

    override fun getLayoutResourceIdByViewType(viewType: Int): Int =
        R.layout.item_goals_playlist

    /**
     * Copies the current list before clearing it, because currentList is the list the adapter
     * draws from. The diff is computed against that copy, the contents are then replaced, and only
     * after that are the updates dispatched, so the reported positions match the new data. If
     * itemList is null, non-null items are ignored.
     */
    fun updateData(items: MutableList<GoalVo>?) {
        if (items != null) {
            itemList?.let { currentList ->
                val oldItemList = currentList.toList()

                val result = DiffUtil.calculateDiff(GoalPlaylistDiffUtilCallback(items, oldItemList))

                currentList.clear()
                currentList.addAll(items)

                result.dispatchUpdatesTo(this)
            }
        } else {
            // A null input empties the list and redraws every row.
            itemList?.clear()
            notifyDataSetChanged()
        }
    }

    class GoalPlaylistDiffUtilCallback(
        private var new: List<ItemGoalPlaylistViewType>,
        private var old: List<ItemGoalPlaylistViewType>
    ) : BaseUtilCallback<ItemGoalPlaylistViewType>(new, old){

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // If neither item is a GoalVo, both ids are null and the two items count as the same.
            // Content comparison is left to BaseUtilCallback.
            return (old[oldItemPosition] as? GoalVo)?.id == (new[newItemPosition] as? GoalVo)?.id
        }

    }
}
