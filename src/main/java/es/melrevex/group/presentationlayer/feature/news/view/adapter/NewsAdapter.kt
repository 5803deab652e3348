/*
 * Supplies the news list's rows: each view type is turned into a block type, which selects both a
 * layout resource and a view holder. Unknown types fall back to layout_empty with
 * ContentNewsViewHolder. updateData first drops HTML blocks that carry no HTML, then diffs the new
 * rows against a copy of the current ones by component id. The coroutine scope and fragment
 * manager are only passed on to the ad and footer holders.
 */
package es.melrevex.group.presentationlayer.feature.news.view.adapter

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DiffUtil
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.base.BaseUtilCallback
import es.melrevex.group.presentationlayer.domain.ComponentVo
import es.melrevex.group.presentationlayer.feature.news.view.adapter.action.NewsActionView
import es.melrevex.group.presentationlayer.feature.news.view.adapter.holder.ContentNewsViewHolder
import es.melrevex.group.presentationlayer.feature.news.view.adapter.holder.NativeAdViewHolder
import es.melrevex.group.presentationlayer.feature.news.view.adapter.holder.NewsArtistViewHolder
import es.melrevex.group.presentationlayer.feature.news.view.adapter.holder.NewsBannerViewHolder
import es.melrevex.group.presentationlayer.feature.news.view.adapter.holder.NewsBlockFooterViewHolder
import es.melrevex.group.presentationlayer.feature.news.view.adapter.holder.NewsBlockMultiViewHolder
import es.melrevex.group.presentationlayer.feature.news.view.adapter.holder.NewsHeaderViewHolder
import es.melrevex.group.presentationlayer.feature.news.view.adapter.holder.NewsHtmlViewHolder
import es.melrevex.group.presentationlayer.feature.news.view.adapter.holder.NewsPodcastViewHolder
import es.melrevex.group.presentationlayer.feature.news.view.adapter.holder.NewsProgramsViewHolder
import es.melrevex.group.presentationlayer.feature.news.view.adapter.viewtype.BlockNewsViewType
import es.melrevex.group.presentationlayer.feature.news.view.adapter.viewtype.BlockNewsViewType.BlockType
import es.braratra.component.recyclercomponent.BaseViewTypeAdapter
import es.braratra.component.recyclercomponent.BaseViewTypeHolder
import kotlinx.coroutines.CoroutineScope

/**
 * The initial list may be null; it and callback go straight to the base adapter.
 */
class NewsAdapter(
    componentList: MutableList<BlockNewsViewType>?,
    callback: ((NewsActionView) -> Unit),
    val scope: CoroutineScope,
    val fm: FragmentManager
) : BaseViewTypeAdapter<BlockNewsViewType, BaseViewTypeHolder<BlockNewsViewType, NewsActionView>, NewsActionView>(
    componentList = componentList,
    callback = callback
) {

    /**
     * Kept in step with getLayoutResourceIdByViewType, which branches on the same block types, so
     * each holder is paired with the layout listed there for its block type.
     */
    override fun getHolder(viewType: Int, view: View): BaseViewTypeHolder<BlockNewsViewType, NewsActionView> {
        val idBlockType = BlockType.getIdBlockTypeByViewType(viewType = viewType)
        return when (idBlockType) {

            BlockType.MODULE_MULTIMEDIA -> NewsPodcastViewHolder(view, idBlockType)

            BlockType.OPENED_12_LATERAL_TEXT,
            BlockType.MODULE_4,
            BlockType.MODULE_4_4_4,
            BlockType.MODULE_6,
            BlockType.MODULE_6_6,
            BlockType.GROUP_8_4_4,
            BlockType.PODCAST,
            BlockType.GROUP_5_PLUS_4,
            BlockType.GROUP_5_CONTENTS,
            BlockType.MODULE_PROGRAM_TDJ,
            BlockType.LISTEN_AGAIN,
            BlockType.SHOP_MODULE,
            BlockType.MODULE_4_WITH_PUBLISH,
            -> NewsBlockMultiViewHolder(view, idBlockType)

            // Artist blocks get their own holder but share item_multimedia with the multi-content
            // group in the layout mapping.
            BlockType.MODULE_ARTIST -> NewsArtistViewHolder(view)

            BlockType.MODULE_PROGRAMS -> NewsProgramsViewHolder(view)

            // All four ad variants share one holder and one layout, and only this holder receives
            // the adapter's scope.
            BlockType.MEGABANNER_AD,
            BlockType.MEGABANNER_AD2,
            BlockType.NATIVE_AD_NORMAL,
            BlockType.NATIVE_AD_NORMAL2,
            -> NativeAdViewHolder(view, scope)

            // Only this holder receives the fragment manager; here the block type uses
            // item_news_ranking, while NewsFooterAdapter gives it another layout.
            BlockType.DETAIL_FOOTER_NORMAL -> NewsBlockFooterViewHolder(view, fm)

            BlockType.MODULE_HEADER -> NewsHeaderViewHolder(view)

            BlockType.MODULE_HTML -> NewsHtmlViewHolder(view)

            // Categories reuse the multi-content holder but get their own item_news_categories
            // layout.
            BlockType.CATEGORIES -> NewsBlockMultiViewHolder(view, idBlockType)

            BlockType.TY_CO_IMG_BAN -> NewsBannerViewHolder(view)

            else -> ContentNewsViewHolder(view = view)
        }
    }

    /**
     * Any block type not listed, including unknown view types, gets layout_empty, matching the
     * ContentNewsViewHolder fallback in getHolder.
     */
    override fun getLayoutResourceIdByViewType(viewType: Int): Int {
        val idBlockType = BlockType.getIdBlockTypeByViewType(viewType = viewType)
        return when (idBlockType) {

            BlockType.MODULE_MULTIMEDIA -> R.layout.item_podcast

            BlockType.OPENED_12_LATERAL_TEXT,
            BlockType.MODULE_4,
            BlockType.MODULE_4_4_4,
            BlockType.MODULE_6,
            BlockType.MODULE_6_6,
            BlockType.GROUP_8_4_4,
            BlockType.PODCAST,
            BlockType.GROUP_5_PLUS_4,
            BlockType.GROUP_5_CONTENTS,
            BlockType.MODULE_PROGRAM_TDJ,
            BlockType.LISTEN_AGAIN,
            BlockType.MODULE_ARTIST,
            BlockType.SHOP_MODULE,
            BlockType.MODULE_4_WITH_PUBLISH,
            -> R.layout.item_multimedia

            BlockType.MODULE_PROGRAMS -> R.layout.item_news_programs

            BlockType.MEGABANNER_AD,
            BlockType.MEGABANNER_AD2,
            BlockType.NATIVE_AD_NORMAL,
            BlockType.NATIVE_AD_NORMAL2,
            -> R.layout.item_ad_native_media

            BlockType.DETAIL_FOOTER_NORMAL -> R.layout.item_news_ranking

            BlockType.MODULE_HEADER -> R.layout.item_news_header

            BlockType.MODULE_HTML -> R.layout.item_news_html

            BlockType.CATEGORIES -> R.layout.item_news_categories

            BlockType.TY_CO_IMG_BAN -> R.layout.item_news_banner

            else -> R.layout.layout_empty
        }
    }

    /**
     * A null list returns at once, and nothing happens while the adapter holds no list. Example:
     * rows [A, B] updated with [B, C] give A removed, C inserted and B matched by id, instead of a
     * full refresh.
     */
    fun updateData(components: List<BlockNewsViewType>?) {
        components ?: return
        itemList?.let {
            val elements = removeInvalidData(components)
            // The old side is a toList snapshot, because the callback keeps its lists and the live
            // list is cleared before the result is dispatched.
            val util = NewsDiffUtilCallback(elements, it.toList())
            val result = DiffUtil.calculateDiff(util)
            // Rows are swapped in before dispatchUpdatesTo so the adapter already reports the new
            // items when the notifications arrive.
            it.clear()
            it.addAll(elements)
            result.dispatchUpdatesTo(this)
        }
    }

    /**
     * Elimina del listado de componentes, todos aquellos campos que no cumplan con las condiciones determinadas
     * @param components listado de componentes
     * @return listado de componentes sin los campos que no cumplen con las condiciones determinadas
     */
    private fun removeInvalidData(components: List<BlockNewsViewType>): List<BlockNewsViewType> {
        // Remove only if html component is empty
        val items = components.toMutableList()
        // Walks the original list while removing from the copy, so the loop never changes the list
        // it iterates.
        for (component in components) {
            val componentVo = component as? ComponentVo
            // Items that are not ComponentVo fail the safe cast and are kept. Example: [block with
            // uid TY_CO_LAYV24 and null htmls, text block] becomes [text block]; an empty htmls
            // list is dropped the same way.
            if (componentVo?.type?.uid == "TY_CO_LAYV24" && componentVo.htmls.isNullOrEmpty()) {
                items.remove(component)
            }
        }
        return items
    }

    /**
     * Every item on both sides must be a ComponentVo, otherwise the casts in areItemsTheSame throw
     * ClassCastException.
     */
    class NewsDiffUtilCallback(
        private var new: List<BlockNewsViewType>,
        private var old: List<BlockNewsViewType>
    ) : BaseUtilCallback<BlockNewsViewType>(new, old) {
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Equal ids mark the same row even when its other fields changed.
            val oldItem = (old[oldItemPosition] as ComponentVo).id
            val newItem = (new[newItemPosition] as ComponentVo).id

            return oldItem == newItem
        }
    }
}
