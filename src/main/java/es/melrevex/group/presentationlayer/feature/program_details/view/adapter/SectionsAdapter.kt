/*
 * Shows a program's sections in a RecyclerView through BaseViewTypeAdapter, inflating the same
 * item layout for every view type and binding each row with SectionsViewHolder, while row actions
 * reach the callback as SectionsActionView. updateData swaps in a new list and dispatches only the
 * computed changes, matching rows by the id of each item cast to LinkVo.
 */
package es.melrevex.group.presentationlayer.feature.program_details.view.adapter

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.base.BaseUtilCallback
import es.melrevex.group.presentationlayer.domain.LinkVo
import es.melrevex.group.presentationlayer.feature.program_details.view.adapter.action.SectionsActionView
import es.melrevex.group.presentationlayer.feature.program_details.view.adapter.holder.SectionsViewHolder
import es.melrevex.group.presentationlayer.feature.program_details.view.adapter.viewtype.ItemSectionsViewType
import es.braratra.component.recyclercomponent.BaseViewTypeAdapter
import es.braratra.component.recyclercomponent.BaseViewTypeHolder

class SectionsAdapter(
    sections: List<ItemSectionsViewType>?,
    callback: (sectionsActionView: SectionsActionView) -> Unit
) : BaseViewTypeAdapter<ItemSectionsViewType, BaseViewTypeHolder<ItemSectionsViewType, SectionsActionView>, SectionsActionView>(sections, callback) {
    override fun getHolder(
        viewType: Int,
        view: View
    ): BaseViewTypeHolder<ItemSectionsViewType, SectionsActionView> {
        return SectionsViewHolder(view)
    }
    override fun getLayoutResourceIdByViewType(viewType: Int): Int {
        return R.layout.item_program_details_sections
    }
    /**
     * Does nothing when items or the adapter's itemList is null. The old rows are copied before
     * the list is cleared so the diff compares against them; dispatching after the replacement
     * lets the RecyclerView bind the new contents.
     */
    fun updateData(items: List<ItemSectionsViewType>?) {
        items?.let { releases ->
            itemList?.let { releaseFrontList ->
                val result = DiffUtil.calculateDiff(
                    SectionsDiffUtilCallback(
                        releases,
                        releaseFrontList.toList()
                    )
                )
                releaseFrontList.clear()
                releaseFrontList.addAll(releases)
                result.dispatchUpdatesTo(this)
            }
        }
    }
    class SectionsDiffUtilCallback(
        private var new: List<ItemSectionsViewType>,
        private var old: List<ItemSectionsViewType>
    ) : BaseUtilCallback<ItemSectionsViewType>(new, old) {
        /**
         * Every item must be a LinkVo or the cast throws ClassCastException; two rows are the same
         * item when their ids are equal, including when both are null.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val id = (old[oldItemPosition] as LinkVo).id
            val newID = (new[newItemPosition] as LinkVo).id
            return id == newID
        }
    }
}
