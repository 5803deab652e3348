/*
 * Renders one block of news content, choosing layouts and view holders from the block type fixed
 * at construction and, for some block types, from the item's position. getItemViewType turns a
 * position into a big or small size code. getLayoutResourceIdByViewType and getHolder then each
 * map that code to a layout and a holder, so their two when blocks must agree for every block
 * type. updateData swaps the contents through DiffUtil and matches items by ItemVo id.
 */
package es.melrevex.group.presentationlayer.feature.news.view.adapter

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.base.BaseUtilCallback
import es.melrevex.group.presentationlayer.domain.ItemVo
import es.melrevex.group.presentationlayer.feature.news.view.adapter.action.NewsActionView
import es.melrevex.group.presentationlayer.feature.news.view.adapter.holder.BannerViewHolder
import es.melrevex.group.presentationlayer.feature.news.view.adapter.holder.BigItemViewHolder
import es.melrevex.group.presentationlayer.feature.news.view.adapter.holder.BigPodcastItemViewHolder
import es.melrevex.group.presentationlayer.feature.news.view.adapter.holder.PodcastItemViewHolder
import es.melrevex.group.presentationlayer.feature.news.view.adapter.holder.SmallItemViewHolder
import es.melrevex.group.presentationlayer.feature.news.view.adapter.viewtype.BlockNewsViewType
import es.melrevex.group.presentationlayer.feature.news.view.adapter.viewtype.BlockNewsViewType.BlockType
import es.melrevex.group.presentationlayer.feature.news.view.adapter.viewtype.ItemNewsViewType
import es.braratra.component.recyclercomponent.BaseViewTypeAdapter
import es.braratra.component.recyclercomponent.BaseViewTypeHolder

/**
 * blockType cannot change, so one adapter instance always serves a single block style.
 */
class MultimediaAdapter(
    itemList: List<ItemNewsViewType>?,
    val blockType: BlockNewsViewType.BlockType,
    callback: (NewsActionView) -> Unit
) : BaseViewTypeAdapter<ItemNewsViewType, BaseViewTypeHolder<ItemNewsViewType, NewsActionView>, NewsActionView>(
    itemList, callback
) {

    /**
     * Returns -1 only when itemList is null; otherwise it returns a SIZE_BIG or SIZE_SMALL value.
     */
    override fun getItemViewType(position: Int): Int {
        itemList?.let { list ->
            return if (listOf("tiempojuegoGoogle", "tiempojuegoHuawei").contains("tiempojuegoGoogle")) {
                // Example: in GROUP_8_4_4, positions 0 to 3 give SIZE_BIG and position 5 gives
                // SIZE_SMALL. In GROUP_5_CONTENTS or MODULE_PROGRAM_TDJ only position 0 is big,
                // and every other block type is all big.
                when (blockType) {
                    BlockType.GROUP_5_CONTENTS, BlockType.MODULE_PROGRAM_TDJ -> {
                        if (position == 0) ItemNewsViewType.ViewType.SIZE_BIG.value
                        else ItemNewsViewType.ViewType.SIZE_SMALL.value
                    }
                    BlockType.GROUP_8_4_4 -> {
                        if (intArrayOf(0, 1, 2, 3).contains(position)) ItemNewsViewType.ViewType.SIZE_BIG.value
                        else ItemNewsViewType.ViewType.SIZE_SMALL.value
                    }
                    else -> ItemNewsViewType.ViewType.SIZE_BIG.value
                }
            } else {
                // In this branch GROUP_8_4_4 makes only position 0 big, and MODULE_PROGRAM_TDJ
                // falls to the all-big case.
                when (blockType) {
                    BlockType.GROUP_5_CONTENTS, BlockType.GROUP_8_4_4 -> {
                        if (position == 0) ItemNewsViewType.ViewType.SIZE_BIG.value
                        else ItemNewsViewType.ViewType.SIZE_SMALL.value
                    }
                    else -> ItemNewsViewType.ViewType.SIZE_BIG.value
                }
            }
        }
        return -1
    }

    /**
     * Only the first four block types depend on viewType. The rest pick one holder per block type
     * whatever the size code.
     */
    override fun getHolder(viewType: Int, view: View): BaseViewTypeHolder<ItemNewsViewType, NewsActionView> {
        return when (blockType) {
            BlockType.GROUP_5_CONTENTS,
            BlockType.MODULE_PROGRAM_TDJ,
            BlockType.GROUP_8_4_4,
            BlockType.CATEGORIES -> {
                // CATEGORIES receives SIZE_BIG from getItemViewType, so it gets BigItemViewHolder
                // bound to the item_news_categories layout.
                getViewHolderBySize(viewType, view)
            }
            BlockType.MODULE_6,
            BlockType.MODULE_4,
            BlockType.MODULE_4_4_4 -> {
                SmallItemViewHolder(view, blockType)
            }
            BlockType.OPENED_12_LATERAL_TEXT,
            BlockType.MODULE_6_6 -> {
                BigItemViewHolder(view, blockType)
            }
            BlockType.MODULE_MULTIMEDIA -> {
                BigPodcastItemViewHolder(view, blockType)
            }
            BlockType.PODCAST -> {
                PodcastItemViewHolder(view, blockType)
            }
            BlockType.LISTEN_AGAIN -> {
                PodcastItemViewHolder(view, blockType)
            }
            BlockType.TY_CO_IMG_BAN -> {
                BannerViewHolder(view)
            }
            else ->  {
                // Block types without a case, AUDIOS among them, get BigItemViewHolder, even
                // though AUDIOS has its own layout below.
                BigItemViewHolder(view, blockType)
            }
        }
    }

    /**
     * Must pair with getHolder for each block type. For example, MODULE_4 pairs item_news_2 with
     * SmallItemViewHolder, and MODULE_6 and MODULE_4_4_4 pair item_news_3 with it.
     */
    override fun getLayoutResourceIdByViewType(viewType: Int): Int {
        return when (blockType) {
            BlockType.GROUP_5_CONTENTS,
            BlockType.MODULE_PROGRAM_TDJ,
            BlockType.GROUP_8_4_4 -> {
                getLayoutBySize(viewType)
            }
            BlockType.MODULE_4 -> {
                R.layout.item_news_2
            }
            BlockType.MODULE_6,
            BlockType.MODULE_4_4_4 -> {
                R.layout.item_news_3
            }
            BlockType.OPENED_12_LATERAL_TEXT,
            BlockType.MODULE_6_6 -> {
                R.layout.item_news_1
            }
            BlockType.MODULE_MULTIMEDIA -> {
                R.layout.item_news_podcast
            }
            BlockType.PODCAST -> {
                R.layout.item_home_podcast
            }
            BlockType.LISTEN_AGAIN -> {
                R.layout.item_home_listen_again
            }
            BlockType.CATEGORIES -> {
                R.layout.item_news_categories
            }
            BlockType.TY_CO_IMG_BAN -> {
                R.layout.item_news_banner
            }
            BlockType.AUDIOS -> {
                R.layout.item_program_details_audios
            }
            else ->  {
                R.layout.item_news_1
            }
        }
    }

    /**
     * Any code other than SIZE_BIG, including -1, yields the small holder.
     */
    private fun getViewHolderBySize(viewType: Int, view: View): BaseViewTypeHolder<ItemNewsViewType, NewsActionView> {
        return if (viewType == ItemNewsViewType.ViewType.SIZE_BIG.value) {
            BigItemViewHolder(view, blockType)
        } else {
            SmallItemViewHolder(view, blockType)
        }
    }

    /**
     * Example: a small item in GROUP_5_CONTENTS gets item_news_2 and a small item in GROUP_8_4_4
     * gets item_news_3. Big items in all three block types use item_news_1.
     */
    private fun getLayoutBySize(viewType: Int): Int {
        return if (viewType == ItemNewsViewType.ViewType.SIZE_BIG.value) {
            R.layout.item_news_1
        } else {
            if (blockType == BlockType.GROUP_5_CONTENTS || blockType == BlockType.MODULE_PROGRAM_TDJ) {
                R.layout.item_news_2
            } else {
                R.layout.item_news_3
            }
        }
    }

    /**
     * Same flow as the other adapters: ignore a null input or list, diff against a copy, replace
     * the contents, then dispatch.
     */
    fun updateData(components: List<ItemNewsViewType>?) {
        components?.let { newItems ->
            itemList?.let { items ->
                val result = DiffUtil.calculateDiff(MultimediaDiffUtilCallback(newItems, items.toList()))
                items.clear()
                items.addAll(newItems)
                result.dispatchUpdatesTo(this@MultimediaAdapter)
            }
        }
    }

    class MultimediaDiffUtilCallback(
        private val new: List<ItemNewsViewType>,
        private val old: List<ItemNewsViewType>
    ) : BaseUtilCallback<ItemNewsViewType>(new, old) {

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // This hard cast requires every item in both lists to be an ItemVo; any other item
            // throws ClassCastException while calculateDiff runs.
            return (old[oldItemPosition] as ItemVo).id == (new[newItemPosition] as ItemVo).id
        }
    }
}
