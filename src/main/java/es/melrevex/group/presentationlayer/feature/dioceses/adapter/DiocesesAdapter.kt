/*
 * Outer list adapter with one row per DiocesesListVo group; each row's holder reports an inner
 * diocese click here, and diocesesClick wraps it in DiocesesClickAction before passing it to the
 * constructor callback.
 */
package es.melrevex.group.presentationlayer.feature.dioceses.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import es.melrevex.group.presentationlayer.domain.DiocesesItemsVo
import es.melrevex.group.presentationlayer.domain.DiocesesListVo

class DiocesesAdapter(private val callback: (DiocesesActionView) -> Unit) :
    RecyclerView.Adapter<DiocesesViewHolder>() {

    var itemList: List<DiocesesListVo> = emptyList()
        set(newList) {
            // Keeps its own copy of the incoming list, then rebinds every row, since no diff of
            // old and new items is computed.
            field = newList.toList()
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiocesesViewHolder =
        DiocesesViewHolder(parent, this::diocesesClick)

    override fun onBindViewHolder(holder: DiocesesViewHolder, position: Int) {
        holder.onBind(itemList[position])
    }

    override fun getItemCount(): Int = itemList.size

    private fun diocesesClick(item: DiocesesItemsVo) {
        callback.invoke(DiocesesActionView.DiocesesClickAction(item))
    }
}
