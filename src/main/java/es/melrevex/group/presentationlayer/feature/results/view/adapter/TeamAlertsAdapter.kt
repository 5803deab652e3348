/*
 * Shows team alert rows and reports row actions through the callback given to the base adapter.
 * updateData diffs the incoming teams against a snapshot of the current rows, replaces the backing
 * list's contents, then dispatches only the changed positions.
 */
package es.melrevex.group.presentationlayer.feature.results.view.adapter

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.base.BaseUtilCallback
import es.melrevex.group.presentationlayer.feature.results.TeamItemVo
import es.melrevex.group.presentationlayer.feature.results.TeamVo
import es.melrevex.group.presentationlayer.feature.results.view.adapter.actionview.TeamAlertsActionView
import es.melrevex.group.presentationlayer.feature.results.view.adapter.viewholder.TeamAlertsViewHolder
import es.melrevex.group.presentationlayer.feature.results.view.adapter.viewtype.ItemRankingViewType
import es.braratra.component.recyclercomponent.BaseViewTypeAdapter
import es.braratra.component.recyclercomponent.BaseViewTypeHolder

internal class TeamAlertsAdapter(
    itemList: MutableList<ItemRankingViewType>?,
    callback: (actionView: TeamAlertsActionView) -> Unit
) : BaseViewTypeAdapter<ItemRankingViewType, BaseViewTypeHolder<ItemRankingViewType, TeamAlertsActionView>, TeamAlertsActionView>(itemList, callback) {
    /**
     * viewType is ignored, so every row inflates the same layout.
     */
    override fun getLayoutResourceIdByViewType(viewType: Int): Int = R.layout.item_teams_alerts
    override fun getHolder(viewType: Int, view: View): BaseViewTypeHolder<ItemRankingViewType, TeamAlertsActionView> = TeamAlertsViewHolder(view)

    /**
     * Does nothing when the base adapter's itemList is null.
     */
    fun updateData(items: List<TeamItemVo>) {
        items.let {
            this.itemList?.apply {
                // toList() copies the current rows first, because clear() below empties the very
                // list the diff reads as old.
                val diffUtilCallback = TeamAlertsDiffUtilCallback(it, this.toList())
                val diffResult = DiffUtil.calculateDiff(diffUtilCallback)
                this.clear()
                this.addAll(items)
                // Runs after the swap so rebound positions read the new rows.
                diffResult.dispatchUpdatesTo(this@TeamAlertsAdapter)
            }
        }
    }


    class TeamAlertsDiffUtilCallback(private val new: List<ItemRankingViewType>, private val old: List<ItemRankingViewType>) : BaseUtilCallback<ItemRankingViewType>(new, old) {
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Rows match on equal TeamVo ids; a row that is not a TeamVo gives null, so two such
            // rows count as the same item.
            return (old[oldItemPosition] as? TeamVo)?.id == (new[newItemPosition] as? TeamVo)?.id
        }
    }

}
