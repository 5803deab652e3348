/*
 * Keeps the chosen league in selectedItem and redraws every row whenever it changes.
 * onBindViewHolder compares each row's id with the chosen one to style the row as selected or not.
 * A tap calls setSelected, which stores the item, redraws the list and reports the choice through
 * callback. Items that are not a LeagueItemVo are skipped during binding, so a recycled holder
 * keeps whatever it showed before.
 */
package es.melrevex.group.presentationlayer.feature.results.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.databinding.ItemFilterElementBinding
import es.melrevex.group.presentationlayer.feature.results.LeagueItemVo
import es.melrevex.group.presentationlayer.feature.results.view.adapter.actionview.LeagueFilterActionView
import es.melrevex.group.presentationlayer.feature.results.view.adapter.viewtype.ItemLeagueFilterViewType

/**
 * The leagues to choose from, with the chosen one marked. Choosing a league, by a tap or through
 * setSelected, reports it to callback.
 */
class LeagueFilterAdapter(
	val itemList: MutableList<ItemLeagueFilterViewType>,
	val callback: (LeagueFilterActionView) -> Unit
) : RecyclerView.Adapter<LeagueFilterAdapter.LeagueFilterViewHolder>() {

	/**
	 * Null until the first selection, so no row starts out marked.
	 */
	private var selectedItem: LeagueItemVo? = null

	/**
	 * Every row inflates item_filter_element, whatever viewType is asked for.
	 */
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeagueFilterViewHolder =
		LeagueFilterViewHolder(
			LayoutInflater.from(parent.context).inflate(R.layout.item_filter_element, parent, false)
		)

	override fun getItemCount() = itemList.size

	/**
	 * The safe cast means non-league items get no name, listener or styling.
	 */
	override fun onBindViewHolder(holder: LeagueFilterViewHolder, position: Int) {
		(itemList[position] as? LeagueItemVo)?.let { item ->
			holder.nameLabel.text = item.name
			// The tap goes through setSelected, so it redraws the list and fires callback.
			holder.itemContainer.setOnClickListener { setSelected(item) }
			// Leagues are told apart by id, so the one passed in from outside matches its row.
			if (selectedItem?.id == item.id) {
				// Both branches set the tick, the background and the text style, because recycled
				// holders otherwise keep the previous row's look.
				holder.selectedImg.visibility = View.VISIBLE
				holder.itemContainer.setBackgroundColor(
					ResourcesCompat.getColor(holder.itemContainer.context.resources, R.color.grey_search, null)
				)
				TextViewCompat.setTextAppearance(holder.nameLabel, R.style.SearchOrderTextSelected)
			} else {
				// INVISIBLE rather than GONE keeps the tick's space, so the row's layout does not
				// shift when the selection moves.
				holder.selectedImg.visibility = View.INVISIBLE
				holder.itemContainer.setBackgroundColor(
					ResourcesCompat.getColor(holder.itemContainer.context.resources, android.R.color.transparent, null)
				)
				TextViewCompat.setTextAppearance(holder.nameLabel, R.style.SearchOrderTextUnSelected)
			}
		}
	}

	/**
	 * selectedItem is kept, so a league with the same id in the new list stays marked.
	 */
	fun updateData(leagues: List<LeagueItemVo>) {
		itemList.clear()
		itemList.addAll(leagues)
		notifyDataSetChanged()
	}

	/**
	 * Calling this from outside also fires callback, so listeners hear programmatic choices as
	 * well as taps.
	 */
	fun setSelected(item: LeagueItemVo) {
		selectedItem = item
		notifyDataSetChanged()
		callback(LeagueFilterActionView.ItemClickAction(item))
	}

	/**
	 * The views come from the generated binding, looked up once per holder rather than on every
	 * bind.
	 */
	class LeagueFilterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

		private val binding = ItemFilterElementBinding.bind(itemView)
		val itemContainer = binding.itemFilterContainer
		val nameLabel = binding.itemFilterLabelName
		val selectedImg = binding.itemFilterImgSelected
	}
}
