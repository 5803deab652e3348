package es.melrevex.group.presentationlayer.feature.delay

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import es.melrevex.group.presentationlayer.R

/**
 * Adapter for DelayRecyclerView.
 *
 * @param secondsList List of delay values to show.
 * @param selected Position of the selected delay value. Default is 0.
 * @param listener The listener for adapter items click events.
 */
class DelayAdapter(private val secondsList: List<Double>, selected: Int?, private val listener: DelayAdapterClickEvent) :
    RecyclerView.Adapter<DelayViewHolder>(), DelayViewHolder.DelayRecyclerClickEvent {

    /**
     * A null position falls back to 0, the first row, which holds 0.0 seconds.
     */
    var selected = selected ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DelayViewHolder {
        return DelayViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_delay, parent, false), this
        )
    }

    override fun getItemCount(): Int = secondsList.size

    override fun onBindViewHolder(holder: DelayViewHolder, position: Int) {
        holder.labelSeconds.text = secondsList[position].toString()

        // Both branches set colour and check icon because recycled holders keep the previous row's
        // styling.
        if (position == selected) {
            holder.labelSeconds.setTextColor(
                ResourcesCompat.getColor(
                    holder.labelSeconds.context.resources,
                    R.color.player_temp_label,
                    null
                )
            )
            holder.imgCheck.isVisible = true
        } else {
            holder.labelSeconds.setTextColor(
                ResourcesCompat.getColor(
                    holder.labelSeconds.context.resources,
                    R.color.black_70,
                    null
                )
            )
            // INVISIBLE rather than GONE keeps the icon's space, so rows keep the same layout
            // whether checked or not.
            holder.imgCheck.isInvisible = true
        }
    }

    override fun onItemClick(position: Int) {
        // The old position is kept so both the previous and the new row are rebound. Clicking the
        // already selected row refreshes that row twice.
        val removeSelected = selected
        selected = position
        notifyItemChanged(removeSelected)
        notifyItemChanged(selected)
        listener.onItemClick(secondsList[position])
    }

    interface DelayAdapterClickEvent {
        /**
         * An item has been clicked.
         *
         * @param delay The delay value linked to the clicked item.
         */
        fun onItemClick(delay: Double)
    }
}
