/*
 * Shows matches in a RecyclerView on top of the shared view-type adapter base, which holds the
 * item list and the action callback. Every row gets the same layout and holder, whatever its view
 * type. updateData swaps in a new list and lets DiffUtil, fed by MatchDiffUtilCallback, turn the
 * change into per-row notifications.
 */
package es.melrevex.group.presentationlayer.feature.results.view.adapter

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.base.BaseUtilCallback
import es.melrevex.group.presentationlayer.feature.results.MatchVo
import es.melrevex.group.presentationlayer.feature.results.view.adapter.actionview.MatchActionView
import es.melrevex.group.presentationlayer.feature.results.view.adapter.viewholder.MatchViewHolder
import es.melrevex.group.presentationlayer.feature.results.view.adapter.viewtype.ItemMatchViewType
import es.braratra.component.recyclercomponent.BaseViewTypeAdapter
import es.braratra.component.recyclercomponent.BaseViewTypeHolder

class MatchAdapter(
	itemList: MutableList<ItemMatchViewType>?, callback: ((MatchActionView) -> Unit)
) : BaseViewTypeAdapter<ItemMatchViewType, BaseViewTypeHolder<ItemMatchViewType, MatchActionView>, MatchActionView>(itemList, callback) {

	override fun getHolder(viewType: Int, view: View): BaseViewTypeHolder<ItemMatchViewType, MatchActionView> =
		MatchViewHolder(view)

	override fun getLayoutResourceIdByViewType(viewType: Int): Int =
		R.layout.item_match

	fun updateData(items: MutableList<MatchVo>) {
		// A null base list means no update at all. The old rows are copied before clear so the
		// diff still sees them, and updates are dispatched only after the new rows are in place.
		itemList?.let { list ->
			val diffResult = DiffUtil.calculateDiff(
				MatchDiffUtilCallback(new = items, old = list.toList())
			)
			list.clear()
			list.addAll(items)
			diffResult.dispatchUpdatesTo(this)
		}
	}

	class MatchDiffUtilCallback(
		private val new: List<ItemMatchViewType>, private val old: List<ItemMatchViewType>
	) : BaseUtilCallback<ItemMatchViewType>(new, old) {

		/**
		 * Rows match by MatchVo id. An item that is not a MatchVo yields null, so two such items
		 * count as the same.
		 */
		override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
			(old[oldItemPosition] as? MatchVo)?.id == (new[newItemPosition] as? MatchVo)?.id
	}
}
