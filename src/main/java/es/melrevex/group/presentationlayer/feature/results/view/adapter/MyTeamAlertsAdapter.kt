/*
 * Lists team alerts in a RecyclerView through the shared view-type adapter base, which owns the
 * item list and the click callback. Every row is inflated from one layout into a
 * MyTeamAlertsViewHolder, whatever the view type. updateData replaces all rows and uses
 * MyTeamAlertsDiffUtilCallback so DiffUtil reports only the rows that moved, appeared, vanished or
 * changed.
 */
package es.melrevex.group.presentationlayer.feature.results.view.adapter

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.base.BaseUtilCallback
import es.melrevex.group.presentationlayer.feature.results.TeamAlertRecyclerVo
import es.melrevex.group.presentationlayer.feature.results.view.adapter.actionview.MyTeamAlertsActionView
import es.melrevex.group.presentationlayer.feature.results.view.adapter.viewholder.MyTeamAlertsViewHolder
import es.melrevex.group.presentationlayer.feature.results.view.adapter.viewtype.ItemMyTeamAlertsViewType
import es.braratra.component.recyclercomponent.BaseViewTypeAdapter
import es.braratra.component.recyclercomponent.BaseViewTypeHolder

class MyTeamAlertsAdapter(
	itemList: MutableList<ItemMyTeamAlertsViewType>?,
	callback: ((MyTeamAlertsActionView) -> Unit)
) : BaseViewTypeAdapter<ItemMyTeamAlertsViewType, BaseViewTypeHolder<ItemMyTeamAlertsViewType, MyTeamAlertsActionView>, MyTeamAlertsActionView>(
	itemList, callback
) {

	override fun getHolder(viewType: Int, view: View): BaseViewTypeHolder<ItemMyTeamAlertsViewType, MyTeamAlertsActionView> =
		MyTeamAlertsViewHolder(view)

	override fun getLayoutResourceIdByViewType(viewType: Int): Int =
		R.layout.item_my_team_alerts

	fun updateData(items: MutableList<TeamAlertRecyclerVo>) {
		// Skipped entirely when the base list is null. The order is snapshot, diff, refill, then
		// dispatch, so the notifications describe a list that already holds the new items.
		itemList?.let { oldList ->
			val diffResult = DiffUtil.calculateDiff(
				MyTeamAlertsDiffUtilCallback(items, oldList.toList())
			)
			oldList.clear()
			oldList.addAll(items)
			diffResult.dispatchUpdatesTo(this)
		}
	}

	class MyTeamAlertsDiffUtilCallback(
		private val new: List<ItemMyTeamAlertsViewType>, private val old: List<ItemMyTeamAlertsViewType>
	) : BaseUtilCallback<ItemMyTeamAlertsViewType>(new, old) {

		/**
		 * Identity is the TeamAlertRecyclerVo id: old id 7 at position 0 and new id 7 at position
		 * 3 count as one moved row. Items of any other class both give null and compare equal.
		 */
		override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
			(old[oldItemPosition] as? TeamAlertRecyclerVo)?.id == (new[newItemPosition] as? TeamAlertRecyclerVo)?.id
	}
}
