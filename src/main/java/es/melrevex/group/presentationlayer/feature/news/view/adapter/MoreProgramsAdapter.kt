/*
 * Lists program items with the single item_more_programs layout and MoreProgramsViewHolder,
 * refreshing them by diffing new items against a copy of the current list. updateData accepts
 * ItemVo items and stores them in the ItemNewsViewType list, and the diff matches rows by ItemVo
 * id.
 */
package es.melrevex.group.presentationlayer.feature.news.view.adapter

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.base.BaseUtilCallback
import es.melrevex.group.presentationlayer.domain.ItemVo
import es.melrevex.group.presentationlayer.feature.news.view.adapter.action.NewsActionView
import es.melrevex.group.presentationlayer.feature.news.view.adapter.holder.MoreProgramsViewHolder
import es.melrevex.group.presentationlayer.feature.news.view.adapter.viewtype.ItemNewsViewType
import es.braratra.component.recyclercomponent.BaseViewTypeAdapter
import es.braratra.component.recyclercomponent.BaseViewTypeHolder

class MoreProgramsAdapter(
    itemListMenuViewType: MutableList<ItemNewsViewType>?,
    callback: (NewsActionView) -> Unit
) : BaseViewTypeAdapter<ItemNewsViewType, BaseViewTypeHolder<ItemNewsViewType, NewsActionView>, NewsActionView>(itemListMenuViewType, callback) {

    override fun getLayoutResourceIdByViewType(viewType: Int): Int {
        return R.layout.item_more_programs
    }

    override fun getHolder(viewType: Int, view: View):
            BaseViewTypeHolder<ItemNewsViewType, NewsActionView> {
        return MoreProgramsViewHolder(view)}

    /**
     * A null programs list or a null adapter list leaves the contents untouched. For example, old
     * [A id 1, B id 2] and new [B id 2] dispatch a removal of A at position 0.
     */
    fun updateData(programs: List<ItemVo>?) {
        programs?.let { newItems ->
            itemList?.let { items ->
                val result = DiffUtil.calculateDiff(MoreProgramsDiffUtilCallback(newItems, items.toList()))
                items.clear()
                items.addAll(newItems)
                // Notifications go out only after the new items are in place, so bound rows read
                // the new data.
                result.dispatchUpdatesTo(this@MoreProgramsAdapter)
            }
        }
    }

    class MoreProgramsDiffUtilCallback(
        private val new: List<ItemNewsViewType>,
        private val old: List<ItemNewsViewType>
    ) : BaseUtilCallback<ItemNewsViewType>(new, old) {

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // The safe casts make non-ItemVo entries compare as null, so any two of them are
            // treated as the same item.
            return (old[oldItemPosition] as? ItemVo)?.id == (new[newItemPosition] as? ItemVo)?.id
        }
    }
}
