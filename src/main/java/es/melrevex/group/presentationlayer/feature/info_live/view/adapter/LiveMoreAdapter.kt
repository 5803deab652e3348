/*
 * Builds the rows of the live list, choosing an audio or video holder and layout from each item's
 * view type, so that any type other than audio gets the video holder and layout. Only the audio
 * holder receives `currentUrl`, so only audio rows can show the listening state when autoplay is
 * on. `updateData` diffs the new list against a copy of the current one, replaces the shared
 * list's contents and then sends the changes to the adapter. Rows are matched by the id of their
 * `LiveItemVo`.
 */
package es.melrevex.group.presentationlayer.feature.info_live.view.adapter

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.base.BaseUtilCallback
import es.melrevex.group.presentationlayer.domain.LiveItemVo
import es.melrevex.group.presentationlayer.feature.info_live.view.adapter.action.LiveMoreActionView
import es.melrevex.group.presentationlayer.feature.info_live.view.adapter.holder.LiveMoreAudioViewHolder
import es.melrevex.group.presentationlayer.feature.info_live.view.adapter.holder.LiveMoreVideoViewHolder
import es.melrevex.group.presentationlayer.feature.info_live.view.adapter.viewtype.ItemLiveMoreViewType
import es.braratra.component.recyclercomponent.BaseViewTypeAdapter
import es.braratra.component.recyclercomponent.BaseViewTypeHolder

/*
 * LiveMoreAdapter is a subclass of `BaseViewTypeAdapter` and is responsible for creating and
 * binding view holders to the live audio and video items
 * @param itemList : List of `ItemLiveMoreViewType` items to display in the adapter
 * @param callback : Callback function for adapter actions events in the live more screen view.
 */
class LiveMoreAdapter(
    itemList: MutableList<ItemLiveMoreViewType>,
    private val autoPlayEnabled: Boolean,
    private val currentUrl: String = "",
    callback: (LiveMoreActionView) -> Unit
) : BaseViewTypeAdapter<ItemLiveMoreViewType, BaseViewTypeHolder<ItemLiveMoreViewType, LiveMoreActionView>, LiveMoreActionView>(
    itemList,
    callback
) {

    override fun getHolder(
        viewType: Int,
        view: View
    ): BaseViewTypeHolder<ItemLiveMoreViewType, LiveMoreActionView> {
        // This test must match the one in `getLayoutResourceIdByViewType`, because each holder
        // looks up views that only its own layout has.
        return if (viewType == ItemLiveMoreViewType.LiveMoreViewType.TYPE_AUDIO.type) {
            LiveMoreAudioViewHolder(view, autoPlayEnabled, currentUrl)
        } else {
            LiveMoreVideoViewHolder(view, autoPlayEnabled)
        }
    }

    override fun getLayoutResourceIdByViewType(viewType: Int): Int {
        return if (viewType == ItemLiveMoreViewType.LiveMoreViewType.TYPE_AUDIO.type) {
            R.layout.item_live_audio
        } else {
            R.layout.item_live_video
        }
    }

    fun updateData(components: List<ItemLiveMoreViewType>) {
        // When `itemList` is null, nothing is updated. `toList()` copies the current rows so the
        // diff still sees the old contents after `clear()`.
        itemList?.let { items ->
            val diffCallback = LiveMoreDiffUtilCallback(components, items.toList())
            val diffResult = DiffUtil.calculateDiff(diffCallback)
            // The list is filled again before dispatching so that, when the adapter is notified,
            // it reads the new rows at the new positions.
            items.clear()
            items.addAll(components)
            diffResult.dispatchUpdatesTo(this)
        }
    }

    /**
     * The constructor takes the new list first and the old one second, so callers must keep that
     * order or the positions will be swapped.
     */
    class LiveMoreDiffUtilCallback(
        private val new: List<ItemLiveMoreViewType>,
        private val old: List<ItemLiveMoreViewType>
    ) : BaseUtilCallback<ItemLiveMoreViewType>(new, old) {
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Rows match by id, so an item with id 7 at old position 2 and new position 0 is
            // reported as a move. A row that is not a `LiveItemVo` gives null on both sides, and
            // null == null is true, so any two such rows count as the same.
            return (old[oldItemPosition] as? LiveItemVo)?.id == (new[newItemPosition] as? LiveItemVo)?.id
        }
    }
}
