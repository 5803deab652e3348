/*
 * Shows highlight items in a RecyclerView on top of BaseViewTypeAdapter. Holders are chosen by
 * view type: bulletins get a bulletin holder and everything else gets a media holder, all inflated
 * from one shared layout. updateData diffs the incoming list against a snapshot of the current
 * one, replaces the adapter's list contents in place, then dispatches granular change
 * notifications.
 */
package es.melrevex.group.presentationlayer.feature.player.view.adapter

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.base.BaseUtilCallback
import es.melrevex.group.presentationlayer.domain.HighLightMediaVo
import es.melrevex.group.presentationlayer.feature.player.view.adapter.action.HighlightsActionView
import es.melrevex.group.presentationlayer.feature.player.view.adapter.holder.BulletinHolder
import es.melrevex.group.presentationlayer.feature.player.view.adapter.holder.HighlightMediaHolder
import es.melrevex.group.presentationlayer.feature.player.view.adapter.viewtype.ItemHighlightViewType
import es.braratra.component.recyclercomponent.BaseViewTypeAdapter
import es.braratra.component.recyclercomponent.BaseViewTypeHolder

class HighlightsAdapter(
    itemList: List<ItemHighlightViewType>?,
    callback: (HighlightsActionView) -> Unit
) : BaseViewTypeAdapter<ItemHighlightViewType, BaseViewTypeHolder<ItemHighlightViewType, HighlightsActionView>, HighlightsActionView>(
    itemList,
    callback
) {

    override fun getHolder(
        viewType: Int,
        view: View
    ): BaseViewTypeHolder<ItemHighlightViewType, HighlightsActionView> {
        return when (viewType) {
            // Only the TYPE_BULLETIN type value maps to BulletinHolder; every other view type
            // falls through to HighlightMediaHolder.
            ItemHighlightViewType.HighlightViewType.TYPE_BULLETIN.type -> BulletinHolder(view)
            else -> HighlightMediaHolder(view)
        }
    }

    /**
     * Every view type uses the same layout, so the holders differ only in how they bind it.
     */
    override fun getLayoutResourceIdByViewType(viewType: Int): Int {
        return R.layout.item_highlight
    }

    fun updateData(components: List<ItemHighlightViewType>) {
        // When the base adapter has no list, updateData does nothing. The list is changed in
        // place, which requires it to be mutable.
        itemList?.let { oldItems ->
            val diff = DiffUtil.calculateDiff(
                HighlightDiffUtilCallback(
                    components,
                    oldItems.toList()
                )
            )
            // The diff is calculated against a toList copy before clear, so the old contents
            // survive the clear. Notifications are dispatched only after the new items are in
            // place, so counts match what the RecyclerView sees.
            oldItems.clear()
            oldItems.addAll(components)
            diff.dispatchUpdatesTo(this)
        }
    }

    class HighlightDiffUtilCallback(
        private val newItems: List<ItemHighlightViewType>,
        private val oldItems: List<ItemHighlightViewType>
    ) : BaseUtilCallback<ItemHighlightViewType>(newItems, oldItems) {

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Items count as the same when their media idHL values are equal, including when both
            // are null; both positions are cast to HighLightMediaVo.
            return (oldItems[oldItemPosition] as HighLightMediaVo).media?.idHL == (newItems[newItemPosition] as HighLightMediaVo).media?.idHL
        }
    }
}
