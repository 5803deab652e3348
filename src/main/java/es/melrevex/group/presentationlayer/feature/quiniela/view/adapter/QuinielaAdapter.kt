/*
 * Shows quiniela lines in a RecyclerView, inflating item_quiniela for every view type and binding
 * each row through QuinielaViewHolder, while row actions go to the callback. updateData replaces
 * the adapter's list in place and lets DiffUtil work out which rows changed, matching rows by
 * their matchId.
 */
package es.melrevex.group.presentationlayer.feature.quiniela.view.adapter

import android.view.View

import androidx.recyclerview.widget.DiffUtil

import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.base.BaseUtilCallback
import es.melrevex.group.presentationlayer.domain.QuinielaLineVo
import es.melrevex.group.presentationlayer.feature.quiniela.view.adapter.actionview.QuinielaActionView
import es.melrevex.group.presentationlayer.feature.quiniela.view.adapter.viewholder.QuinielaViewHolder
import es.melrevex.group.presentationlayer.feature.quiniela.view.adapter.viewtype.ItemQuinielaViewType
import es.braratra.component.recyclercomponent.BaseViewTypeAdapter
import es.braratra.component.recyclercomponent.BaseViewTypeHolder

class QuinielaAdapter(itemList: List<ItemQuinielaViewType>?,callback: (view: QuinielaActionView) -> Unit) : BaseViewTypeAdapter<ItemQuinielaViewType, BaseViewTypeHolder<ItemQuinielaViewType, QuinielaActionView>, QuinielaActionView>(itemList,callback) {

  override fun getLayoutResourceIdByViewType(viewType: Int): Int = R.layout.item_quiniela

  override fun getHolder(viewType: Int, view: View): BaseViewTypeHolder<ItemQuinielaViewType, QuinielaActionView> = QuinielaViewHolder(view)

   /**
    * Does nothing when items is null or the adapter has no list. Passing items in as
    * ItemQuinielaViewType means QuinielaLineVo is a subtype of it.
    */
   fun updateData(items: List<QuinielaLineVo>?) {
    items?.let {
      // The diff is computed against a copy of the current list, because clearing origin
      // afterwards would also empty the old list that the callback reads.
      itemList?.let { origin ->
        val result = DiffUtil.calculateDiff(QuinielaDiffUtilCallback(items, origin.toList()))
        origin.clear()
        origin.addAll(items)
        // Dispatching after the list is replaced keeps the adapter's item count in step with the
        // change notifications.
        result.dispatchUpdatesTo(this)
      }
    }
  }

  class QuinielaDiffUtilCallback(private val new: List<ItemQuinielaViewType>,
                                 private val old: List<ItemQuinielaViewType>) : BaseUtilCallback<ItemQuinielaViewType>(new, old) {

    /**
     * Two rows count as the same item when their matchId values are equal.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = (old[oldItemPosition] as? QuinielaLineVo)?.matchId == (new[newItemPosition] as? QuinielaLineVo)?.matchId
  }
}
