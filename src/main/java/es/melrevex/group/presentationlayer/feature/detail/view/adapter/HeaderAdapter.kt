/*
 * Turns a list of search-style items into rows that all share one layout and one holder type, and
 * hands the same header title to every holder.
 */
package es.melrevex.group.presentationlayer.feature.detail.view.adapter

import android.view.View
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.feature.detail.view.adapter.holder.PreHeaderBtnDetailViewHolder
import es.melrevex.group.presentationlayer.feature.search.view.adapter.action.SearchActionView
import es.melrevex.group.presentationlayer.feature.search.view.adapter.viewtype.ItemSearchViewType
import es.braratra.component.recyclercomponent.BaseViewTypeAdapter
import es.braratra.component.recyclercomponent.BaseViewTypeHolder

internal class HeaderAdapter(
    componentList: MutableList<ItemSearchViewType>?,
    callback: (SearchActionView) -> Unit,
    private val title: String
) :
    BaseViewTypeAdapter<ItemSearchViewType, BaseViewTypeHolder<ItemSearchViewType, SearchActionView>, SearchActionView>(
        componentList,
        callback
    ) {

    /**
     * The viewType is ignored: every row gets a PreHeaderBtnDetailViewHolder carrying the title
     * given to this adapter.
     */
    override fun getHolder(viewType: Int, view: View): BaseViewTypeHolder<ItemSearchViewType, SearchActionView> {
        return PreHeaderBtnDetailViewHolder(view, title)
    }

    /**
     * Returns item_btn_detail_header for any view type, matching the single holder type above.
     */
    override fun getLayoutResourceIdByViewType(viewType: Int): Int {
        return R.layout.item_btn_detail_header
    }
}
