/*
 * Shows artist items in a list with one layout and one holder type. Its contents are replaced
 * through DiffUtil so that only changed rows are notified. updateData diffs the incoming list
 * against a snapshot of the current one, swaps the contents, then dispatches the changes to this
 * adapter.
 */
package es.melrevex.group.presentationlayer.feature.news.view.adapter

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.base.BaseUtilCallback
import es.melrevex.group.presentationlayer.domain.ArtistVo
import es.melrevex.group.presentationlayer.feature.news.view.adapter.action.NewsActionView
import es.melrevex.group.presentationlayer.feature.news.view.adapter.holder.ItemArtistViewHolder
import es.melrevex.group.presentationlayer.feature.news.view.adapter.viewtype.ItemNewsViewType
import es.braratra.component.recyclercomponent.BaseViewTypeAdapter
import es.braratra.component.recyclercomponent.BaseViewTypeHolder

class ArtistAdapter(
    itemList: List<ItemNewsViewType>?,
    callback: (NewsActionView) -> Unit
) : BaseViewTypeAdapter<ItemNewsViewType, BaseViewTypeHolder<ItemNewsViewType, NewsActionView>, NewsActionView>(
    itemList, callback
) {

    override fun getHolder(viewType: Int, view: View): BaseViewTypeHolder<ItemNewsViewType, NewsActionView> {
        return ItemArtistViewHolder(view)
    }

    override fun getLayoutResourceIdByViewType(viewType: Int): Int {
        return R.layout.item_artist
    }

    /**
     * Does nothing when components or the adapter's own list is null.
     */
    fun updateData(components: List<ItemNewsViewType>?) {
        components?.let { newItems ->
            itemList?.let { items ->
                val result = DiffUtil.calculateDiff(ArtistDiffUtilCallback(newItems, items.toList()))
                items.clear()
                items.addAll(newItems)
                // Dispatching only after the swap keeps the notified positions in step with the
                // data the adapter now holds.
                result.dispatchUpdatesTo(this@ArtistAdapter)
            }
        }
    }

    class ArtistDiffUtilCallback(private val new: List<ItemNewsViewType>,
                                  private val old: List<ItemNewsViewType>
    ) : BaseUtilCallback<ItemNewsViewType>(new, old) {

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Items that are not ArtistVo give null on both sides, so any two such items count as
            // the same item.
            return (old[oldItemPosition] as? ArtistVo)?.id == (new[newItemPosition] as? ArtistVo)?.id
        }
    }
}
