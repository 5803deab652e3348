/*
 * Shows footer rows: only DETAIL_FOOTER_NORMAL gets a real layout and NewsDetailFooterViewHolder,
 * and every other view type falls back to layout_empty with ContentNewsViewHolder. updateData
 * stores rows as given, with no filtering, and dispatches a DiffUtil result computed by footer id.
 */
package es.melrevex.group.presentationlayer.feature.news.view.adapter

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.base.BaseUtilCallback
import es.melrevex.group.presentationlayer.domain.DetailNewsFooterVo
import es.melrevex.group.presentationlayer.feature.news.view.adapter.action.NewsActionView
import es.melrevex.group.presentationlayer.feature.news.view.adapter.holder.ContentNewsViewHolder
import es.melrevex.group.presentationlayer.feature.news.view.adapter.holder.NewsDetailFooterViewHolder
import es.melrevex.group.presentationlayer.feature.news.view.adapter.viewtype.BlockNewsViewType
import es.melrevex.group.presentationlayer.feature.news.view.adapter.viewtype.BlockNewsViewType.BlockType
import es.braratra.component.recyclercomponent.BaseViewTypeAdapter
import es.braratra.component.recyclercomponent.BaseViewTypeHolder

/**
 * Needs no scope or fragment manager, since its only specific holder takes just the view.
 */
class NewsFooterAdapter(
    componentList: MutableList<BlockNewsViewType>?,
    callback: ((NewsActionView) -> Unit)
) : BaseViewTypeAdapter<BlockNewsViewType, BaseViewTypeHolder<BlockNewsViewType, NewsActionView>, NewsActionView>(
    componentList = componentList,
    callback = callback
) {

    override fun getHolder(viewType: Int, view: View): BaseViewTypeHolder<BlockNewsViewType, NewsActionView> {
        val idBlockType = BlockType.getIdBlockTypeByViewType(viewType = viewType)
        return when (idBlockType) {
            // NewsAdapter maps this block type to item_news_ranking; here it gets
            // item_news_footer_1 and a different holder.
            BlockType.DETAIL_FOOTER_NORMAL -> NewsDetailFooterViewHolder(view)

            else -> ContentNewsViewHolder(view = view)
        }
    }

    override fun getLayoutResourceIdByViewType(viewType: Int): Int {
        val idBlockType = BlockType.getIdBlockTypeByViewType(viewType = viewType)
        return when (idBlockType) {
            BlockType.DETAIL_FOOTER_NORMAL -> R.layout.item_news_footer_1

            else -> R.layout.layout_empty
        }
    }

    /**
     * Returns on a null list and does nothing while the adapter holds no list.
     */
    fun updateData(components: List<BlockNewsViewType>?) {
        components ?: return
        itemList?.let {
            // Old rows are copied because the live list is cleared before the result is
            // dispatched.
            val util = NewsDiffUtilCallback(components, it.toList())
            val result = DiffUtil.calculateDiff(util)
            it.clear()
            it.addAll(components)
            result.dispatchUpdatesTo(this)
        }
    }

    /**
     * Every item on both sides must be a DetailNewsFooterVo, otherwise the casts in
     * areItemsTheSame throw ClassCastException.
     */
    class NewsDiffUtilCallback(
        private var new: List<BlockNewsViewType>,
        private var old: List<BlockNewsViewType>
    ) : BaseUtilCallback<BlockNewsViewType>(new, old) {
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = (old[oldItemPosition] as DetailNewsFooterVo).id
            val newItem = (new[newItemPosition] as DetailNewsFooterVo).id

            return oldItem == newItem
        }
    }
}
