/*
 * Shows a list of StationItemVo rows in a RecyclerView and lets the user mark one item as
 * selected. updateData replaces the backing list and lets DiffUtil dispatch the change events.
 * Each bind reads selectedItem to choose between the selected and unselected look. A tap stores
 * the tapped item and rebinds every row, so only rows equal to that item show the check mark.
 * StationViewHolder looks up each row's views lazily.
 */
package es.melrevex.group.presentationlayer.feature.broadcast_list.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.base.BaseUtilCallback
import es.melrevex.group.presentationlayer.domain.StationItemVo

class BroadcastListAdapter :
    RecyclerView.Adapter<BroadcastListAdapter.StationViewHolder>() {

    /**
     * The adapter owns this list and only updateData changes it, so positions stay in step with
     * the updates dispatched to the RecyclerView.
     */
    private val items: MutableList<StationItemVo> = mutableListOf()

    /**
     * Public so callers can preset the selection. Rows are matched with ==, so the equals of
     * StationItemVo decides which rows look selected, and null leaves every row unselected.
     */
    var selectedItem: StationItemVo? = null

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StationViewHolder {
        return StationViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_stations_omb, parent, false)
        )
    }

    override fun onBindViewHolder(holder: StationViewHolder, position: Int) {
        val stationItem = items[position]
        holder.textViewName.text = stationItem.name
        // The listener captures this row's item rather than its position. The tap therefore
        // selects the item that was bound, and the full rebind clears the previous highlight.
        holder.itemView.setOnClickListener {
            selectedItem = stationItem
            notifyDataSetChanged()
        }
        // Both branches set visibility, background and text style, because a recycled holder keeps
        // whatever look its last row had.
        if (selectedItem == stationItem) {
            setViewForSelected(holder)
        } else {
            setViewForUnselected(holder)
        }
    }

    private fun setViewForSelected(holder: StationViewHolder) {
        holder.checkItem.visibility = View.VISIBLE
        holder.container.setBackgroundColor(
            ResourcesCompat.getColor(
                holder.container.resources,
                R.color.selected_station,
                null
            )
        )
        TextViewCompat.setTextAppearance(
            holder.textViewName,
            R.style.fontFamilyCustom_semibold
        )
    }

    private fun setViewForUnselected(holder: StationViewHolder) {
        holder.checkItem.visibility = View.GONE
        holder.container.setBackgroundColor(
            ResourcesCompat.getColor(
                holder.container.resources,
                R.color.white,
                null
            )
        )
        TextViewCompat.setTextAppearance(
            holder.textViewName,
            R.style.fontFamilyCustom_regular
        )
    }

    fun updateData(components: List<StationItemVo>) {
        // The current items are copied before the clear, because DiffUtil must compare against the
        // list as it was. The callback takes the new list first and the old one second.
        val diffUtilCallback = StationsDiffUtilCallback(components, this.items.toList())
        val diffResult = DiffUtil.calculateDiff(diffUtilCallback)
        // The items are swapped before dispatch, so rebinds triggered by the dispatched
        // notifications read the new list.
        this.items.clear()
        this.items.addAll(components)
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Each view is found on first access and cached by lazy, so repeated binds skip findViewById.
     */
    class StationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val container: LinearLayout by lazy {
            itemView.findViewById<LinearLayout>(R.id.item_stations_omb__container)
        }

        val textViewName: TextView by lazy {
            itemView.findViewById<TextView>(R.id.item_stations_omb__text__name)
        }

        val checkItem: ImageView by lazy {
            itemView.findViewById<ImageView>(R.id.item_stations_omb__image__check)
        }
    }

    class StationsDiffUtilCallback(private val new: List<StationItemVo>, private val old: List<StationItemVo>) :
        BaseUtilCallback<StationItemVo>(new, old) {
        /**
         * Two rows count as the same station when their ids match. Content comparison is not
         * overridden here and comes from BaseUtilCallback.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val stationsOld = old[oldItemPosition] as? StationItemVo
            val stationNew = new[newItemPosition] as? StationItemVo
            return stationsOld?.id == stationNew?.id
        }
    }

}
