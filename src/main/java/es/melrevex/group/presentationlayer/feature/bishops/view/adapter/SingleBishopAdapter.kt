/*
 * Inner list of the bishops within one category. It is created by BishopsViewHolder, which sets
 * itemList on each bind. Every row's click goes through bishopClick and is wrapped in a
 * BishopClickAction before it reaches that holder's callback.
 */
package es.melrevex.group.presentationlayer.feature.bishops.view.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import es.melrevex.group.presentationlayer.domain.BishopItemVo

class SingleBishopAdapter(private val callback: (BishopsActionView) -> Unit) : RecyclerView.Adapter<SingleBishopViewHolder>() {

    //region Attributes
    var itemList: List<BishopItemVo> = emptyList()
        set(newList) {
            // The copy keeps later changes to the caller's list from altering what is shown.
            field = newList.toList()
            // Redraws every row, with no per-item diff.
            notifyDataSetChanged()
        }
    //endregion

    //region Overwritten members
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleBishopViewHolder {
        return SingleBishopViewHolder(parent, ::bishopClick)
    }

    override fun onBindViewHolder(holder: SingleBishopViewHolder, position: Int) = holder.onBind(itemList[position])

    override fun getItemCount(): Int = itemList.size
    //endregion

    //region Private api
    private fun bishopClick(item: BishopItemVo) {
        callback(BishopsActionView.BishopClickAction(item))
    }
    //endregion
}
