/*
 * Shows the team ranking in a RecyclerView through the shared view-type adapter base, with one
 * layout and one holder for every row. updateData replaces the rows and feeds the old and new
 * lists to the nested MatchDiffUtilCallback, so RecyclerView updates only the rows whose team id
 * moved, appeared or disappeared.
 */
package es.melrevex.group.presentationlayer.feature.results.view.adapter

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.base.BaseUtilCallback
import es.melrevex.group.presentationlayer.feature.results.TeamVo
import es.melrevex.group.presentationlayer.feature.results.view.adapter.actionview.RankingActionView
import es.melrevex.group.presentationlayer.feature.results.view.adapter.viewholder.RankingViewHolder
import es.melrevex.group.presentationlayer.feature.results.view.adapter.viewtype.ItemRankingViewType
import es.braratra.component.recyclercomponent.BaseViewTypeAdapter
import es.braratra.component.recyclercomponent.BaseViewTypeHolder

class RankingAdapter(
	itemList: MutableList<ItemRankingViewType>?, callback: ((RankingActionView) -> Unit)
) : BaseViewTypeAdapter<ItemRankingViewType, BaseViewTypeHolder<ItemRankingViewType, RankingActionView>, RankingActionView>(itemList, callback) {

	override fun getHolder(viewType: Int, view: View): BaseViewTypeHolder<ItemRankingViewType, RankingActionView> =
		RankingViewHolder(view)

	override fun getLayoutResourceIdByViewType(viewType: Int): Int =
		R.layout.item_ranking

	fun updateData(items: MutableList<TeamVo>) {
		// No-op when the base list is null. The old rows are copied with toList before clear,
		// because the diff must still read them while the list itself is refilled.
		itemList?.let { list ->
			val diffResult = DiffUtil.calculateDiff(
				MatchDiffUtilCallback(
					new = items, old = list.toList()
				)
			)
			list.clear()
			list.addAll(items)
			diffResult.dispatchUpdatesTo(this)
		}
	}

	class MatchDiffUtilCallback(
		private val new: List<ItemRankingViewType>, private val old: List<ItemRankingViewType>
	) : BaseUtilCallback<ItemRankingViewType>(new, old) {

		/**
		 * Teams are matched by TeamVo id, so a team climbing from position 4 to 1 is one move
		 * rather than two changes. Items that are not TeamVo both give null and match.
		 */
		override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
			return (old[oldItemPosition] as? TeamVo)?.id == (new[newItemPosition] as? TeamVo)?.id
		}
	}
}
