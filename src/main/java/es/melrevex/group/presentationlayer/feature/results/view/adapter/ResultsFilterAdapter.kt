/*
 * Shows a fixed list of filter options and highlights the selected one. selectedItem starts from
 * the constructor value and is the only state the adapter keeps; onBindViewHolder compares each
 * row's ResultsFilterVo with it to choose the selected or unselected look. A tap on a row goes to
 * setSelected, which stores the choice, rebinds every row and then reports it through the
 * callback.
 */
package es.melrevex.group.presentationlayer.feature.results.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.domain.ResultsFilterVo
import es.melrevex.group.presentationlayer.feature.results.view.adapter.actionview.ResultsFilterActionView
import es.melrevex.group.presentationlayer.feature.results.view.adapter.viewtype.ItemResultsFilterViewType

class ResultsFilterAdapter(
	selected: ResultsFilterVo,
	val itemList: List<ItemResultsFilterViewType>,
	val callback: (ResultsFilterActionView) -> Unit
) : RecyclerView.Adapter<ResultsFilterAdapter.ResultsFilterViewHolder>() {

	private var selectedItem: ResultsFilterVo = selected

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultsFilterViewHolder =
		ResultsFilterViewHolder(
			LayoutInflater.from(parent.context).inflate(R.layout.item_filter_element, parent, false)
		)

	override fun getItemCount() = itemList.size

	override fun onBindViewHolder(holder: ResultsFilterViewHolder, position: Int) {
		(itemList[position] as? ResultsFilterVo)?.let { item ->
			holder.nameLabel.text = item.name
			holder.itemContainer.setOnClickListener { setSelected(item) }
			// This comparison uses equals, so a row counts as selected when it equals the stored
			// option, even if it is a different instance.
			if (selectedItem == item) {
				holder.selectedImg.visibility = View.VISIBLE
				holder.itemContainer.setBackgroundColor(
					ResourcesCompat.getColor(holder.itemContainer.context.resources, R.color.grey_search, null)
				)
				TextViewCompat.setTextAppearance(
					holder.nameLabel, R.style.SearchOrderTextSelected
				)
			} else {
				// INVISIBLE rather than GONE keeps the icon's space in the layout whether or not
				// the row is selected.
				holder.selectedImg.visibility = View.INVISIBLE
				holder.itemContainer.setBackgroundColor(
					ResourcesCompat.getColor(holder.itemContainer.context.resources, android.R.color.transparent, null)
				)
				TextViewCompat.setTextAppearance(
					holder.nameLabel, R.style.SearchOrderTextUnSelected
				)
			}
		}
	}

	/**
	 * notifyDataSetChanged rebinds all rows, which clears the old highlight and draws the new one.
	 * The callback fires afterwards, and it fires again even when the same option is tapped twice.
	 */
	fun setSelected(item: ResultsFilterVo) {
		this.selectedItem = item
		notifyDataSetChanged()
		callback(ResultsFilterActionView.ItemClickAction(item))
	}

	/**
	 * Each view is looked up by id once, on first access, and is then kept for the life of the
	 * holder.
	 */
	class ResultsFilterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

		val itemContainer: LinearLayout by lazy { itemView.findViewById(R.id.item_filter_element_container) }
		val nameLabel: AppCompatTextView by lazy { itemView.findViewById(R.id.item_filter_element_name_label) }
		val selectedImg: AppCompatImageView by lazy { itemView.findViewById(R.id.item_filter_element_selected_img) }
	}
}
