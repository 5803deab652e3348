/*
 * Holds one delay row, with its seconds label and check image, and reports taps to the listener by
 * adapter position.
 */
package es.melrevex.group.presentationlayer.feature.delay

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import es.melrevex.group.presentationlayer.R

class DelayViewHolder(
    itemView: View,
    listener: DelayRecyclerClickEvent
) :
    RecyclerView.ViewHolder(itemView) {

    val labelSeconds: TextView = itemView.findViewById(R.id.item_delay__label__seconds)
    val imgCheck: ImageView = itemView.findViewById(R.id.item_delay__img__check)

    init {
        itemView.setOnClickListener {
            // adapterPosition is RecyclerView.NO_POSITION (-1) if the row is tapped while it is
            // being removed or rebound.
            listener.onItemClick(adapterPosition)
        }
    }

    interface DelayRecyclerClickEvent {
        fun onItemClick(position: Int)
    }
}
