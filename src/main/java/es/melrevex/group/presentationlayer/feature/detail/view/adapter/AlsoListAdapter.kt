/*
 * A list adapter that ignores the view type. Every ItemSearchViewType item, whatever type it
 * carries, is inflated from item_detail_news_also and bound by an AlsoListViewHolder. The item
 * list and the click callback go unchanged to BaseViewTypeAdapter; the callback receives
 * SearchActionView values.
 */
package es.melrevex.group.presentationlayer.feature.detail.view.adapter

import android.view.View
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.feature.detail.view.adapter.holder.AlsoListViewHolder
import es.melrevex.group.presentationlayer.feature.search.view.adapter.action.SearchActionView
import es.melrevex.group.presentationlayer.feature.search.view.adapter.viewtype.ItemSearchViewType
import es.braratra.component.recyclercomponent.BaseViewTypeAdapter
import es.braratra.component.recyclercomponent.BaseViewTypeHolder

/**
 * The "see also" titles under an article, one clickable text each.
 */
class AlsoListAdapter(componentList: MutableList<ItemSearchViewType>?, callback: (SearchActionView) -> Unit) :
    BaseViewTypeAdapter<ItemSearchViewType, BaseViewTypeHolder<ItemSearchViewType, SearchActionView>, SearchActionView>(
        componentList,
        callback
    ) {

    /**
     * Returns a new AlsoListViewHolder whatever the viewType, so every item in the list must bind
     * through this one holder.
     */
    override fun getHolder(viewType: Int, view: View): BaseViewTypeHolder<ItemSearchViewType, SearchActionView> =
        AlsoListViewHolder(view)

    /**
     * The same layout for every viewType; changing it affects every row of the list.
     */
    override fun getLayoutResourceIdByViewType(viewType: Int): Int = R.layout.item_detail_news_also
}
