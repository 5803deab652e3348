/*
 * A plain RecyclerView adapter over a mutable list it keeps a reference to. updateData replaces
 * the contents in place and redraws every row.
 */
package es.melrevex.group.presentationlayer.feature.results.view.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import es.melrevex.group.presentationlayer.feature.results.LegendItemVo
import es.melrevex.group.presentationlayer.feature.results.view.adapter.viewholder.LeagueCaptionViewHolder

/**
 * The legend under a standings table: one coloured caption per qualifying position.
 */
class LeagueCaptionAdapter(private val itemList: MutableList<LegendItemVo>) :
    RecyclerView.Adapter<LeagueCaptionViewHolder>() {

    /**
     * Each holder builds its own view from parent, and viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = LeagueCaptionViewHolder(parent)

    override fun onBindViewHolder(holder: LeagueCaptionViewHolder, position: Int) {
        holder.onBind(itemList[position])
    }

    override fun getItemCount() = itemList.size

    fun updateData(legend: List<LegendItemVo>) {
        // Clears the very list passed to the constructor, so any other holder of that list sees it
        // change too.
        itemList.clear()
        itemList.addAll(legend)
        // Redraws all rows, because no diff between the old and new lists is computed.
        notifyDataSetChanged()
    }
}
