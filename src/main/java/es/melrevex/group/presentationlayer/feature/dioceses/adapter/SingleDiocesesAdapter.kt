/*
 * Adapter for the nested list inside each group row; it wraps each tapped diocese in
 * DiocesesClickAction for its callback, and DiocesesViewHolder unwraps it again.
 */
package es.melrevex.group.presentationlayer.feature.dioceses.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import es.melrevex.group.presentationlayer.domain.DiocesesItemsVo

class SingleDiocesesAdapter(private val callback: (DiocesesActionView) -> Unit) :
    RecyclerView.Adapter<SingleDioceseViewHolder>() {

    var itemList: List<DiocesesItemsVo> = emptyList()
        set(newList) {
            // Copies the incoming list, then rebinds every row, because no diff of old and new
            // items is computed.
            field = newList.toList()
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleDioceseViewHolder =
        SingleDioceseViewHolder(parent, this::diocesesClick)

    override fun onBindViewHolder(holder: SingleDioceseViewHolder, position: Int) {
        holder.onBind(itemList[position])
    }

    override fun getItemCount(): Int = itemList.size

    private fun diocesesClick(item: DiocesesItemsVo) {
        callback.invoke(DiocesesActionView.DiocesesClickAction(item))
    }
}
