/*
 * Lists selected team alerts in a RecyclerView through the shared view-type adapter base. Each
 * row's view type comes from the ordinal of its type, though every type still maps to the same
 * layout and holder. updateData swaps in a new list and lets SelectedTeamAlertsDiffUtil, which
 * matches rows by key, turn the change into per-row notifications.
 */
package es.melrevex.group.presentationlayer.feature.results.view.adapter

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.base.BaseUtilCallback
import es.melrevex.group.presentationlayer.feature.results.SelectedTeamAlertsRecyclerVo
import es.melrevex.group.presentationlayer.feature.results.view.adapter.actionview.SelectedTeamAlertsActionView
import es.melrevex.group.presentationlayer.feature.results.view.adapter.viewholder.SelectedTeamAlertsViewHolder
import es.melrevex.group.presentationlayer.feature.results.view.adapter.viewtype.ItemSelectedTeamAlertsViewType
import es.braratra.component.recyclercomponent.BaseViewTypeAdapter
import es.braratra.component.recyclercomponent.BaseViewTypeHolder

class SelectedTeamAlertsAdapter(
	itemList: MutableList<ItemSelectedTeamAlertsViewType>?,
	callback: ((SelectedTeamAlertsActionView) -> Unit)
) : BaseViewTypeAdapter<ItemSelectedTeamAlertsViewType, BaseViewTypeHolder<ItemSelectedTeamAlertsViewType, SelectedTeamAlertsActionView>, SelectedTeamAlertsActionView>(
	itemList, callback
) {

	override fun getHolder(viewType: Int, view: View): BaseViewTypeHolder<ItemSelectedTeamAlertsViewType, SelectedTeamAlertsActionView> =
		SelectedTeamAlertsViewHolder(view)

	override fun getLayoutResourceIdByViewType(viewType: Int): Int =
		R.layout.item_selected_team_alerts

	/**
	 * The cast is hard, so every item must be a SelectedTeamAlertsRecyclerVo or this throws
	 * ClassCastException. The view type is the enum position: the third declared constant gives 2.
	 */
	override fun getIdViewTypeByItem(item: ItemSelectedTeamAlertsViewType): Int =
		(item as SelectedTeamAlertsRecyclerVo).type.ordinal

	fun updateData(items: MutableList<SelectedTeamAlertsRecyclerVo>) {
		// A null base list skips the update. Old rows are snapshotted before clear, and updates
		// are dispatched only after the refill.
		itemList?.let { oldList ->
			val diffResult = DiffUtil.calculateDiff(
				SelectedTeamAlertsDiffUtil(items, oldList.toList())
			)
			oldList.clear()
			oldList.addAll(items)
			diffResult.dispatchUpdatesTo(this)
		}
	}

	class SelectedTeamAlertsDiffUtil(
		private val new: List<ItemSelectedTeamAlertsViewType>, private val old: List<ItemSelectedTeamAlertsViewType>
	) : BaseUtilCallback<ItemSelectedTeamAlertsViewType>(new, old) {

		/**
		 * Rows match on key rather than id. Items of another class both give null and count as the
		 * same.
		 */
		override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
			(old[oldItemPosition] as? SelectedTeamAlertsRecyclerVo)?.key == (new[newItemPosition] as? SelectedTeamAlertsRecyclerVo)?.key
	}
}
