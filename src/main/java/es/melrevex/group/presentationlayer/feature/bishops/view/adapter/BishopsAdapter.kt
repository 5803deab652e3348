/*
 * Outer list of bishop categories, one row per category. Each row builds its own nested list of
 * bishops. A click on any nested bishop comes back through bishopClick, which wraps it in a
 * BishopClickAction for the screen's callback.
 */
package es.melrevex.group.presentationlayer.feature.bishops.view.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import es.melrevex.group.presentationlayer.domain.BishopCategoryVo
import es.melrevex.group.presentationlayer.domain.BishopItemVo

class BishopsAdapter(private val callback: (BishopsActionView) -> Unit) : RecyclerView.Adapter<BishopsViewHolder>() {

    //region Attributes
    var itemList: List<BishopCategoryVo> = emptyList()
        set(newList) {
            // The copy keeps later changes to the caller's list from altering what is shown.
            field = newList.toList()
            // Redraws every row, with no per-item diff.
            notifyDataSetChanged()
        }
    //endregion

    //region Overwritten members
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BishopsViewHolder {
        return BishopsViewHolder(parent, ::bishopClick)
    }

    override fun onBindViewHolder(holder: BishopsViewHolder, position: Int) = holder.onBind(itemList[position])

    override fun getItemCount(): Int = itemList.size
    //endregion

    //region Private api
    private fun bishopClick(item: BishopItemVo) {
        callback(BishopsActionView.BishopClickAction(item))
    }
    //endregion
}
