/*
 * An adapter that treats all items alike. Every ItemSearchViewType item is inflated from
 * item_detail_news_carrousel and bound by a CarrouselViewHolder, whatever view type it carries.
 * The list and the callback are handed unchanged to BaseViewTypeAdapter, and the callback deals in
 * SearchActionView values.
 */
package es.melrevex.group.presentationlayer.feature.detail.view.adapter

import android.view.View
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.feature.detail.view.adapter.holder.CarrouselViewHolder
import es.melrevex.group.presentationlayer.feature.search.view.adapter.action.SearchActionView
import es.melrevex.group.presentationlayer.feature.search.view.adapter.viewtype.ItemSearchViewType
import es.braratra.component.recyclercomponent.BaseViewTypeAdapter
import es.braratra.component.recyclercomponent.BaseViewTypeHolder

/**
 * A horizontal row of search items, each a picture card with its title.
 */
class CarrouselAdapter(componentList: MutableList<ItemSearchViewType>?, callback: (SearchActionView) -> Unit) :
    BaseViewTypeAdapter<ItemSearchViewType, BaseViewTypeHolder<ItemSearchViewType, SearchActionView>, SearchActionView>(
        componentList,
        callback
    ) {

    /**
     * The viewType is not looked at: a new CarrouselViewHolder is returned for every row.
     */
    override fun getHolder(viewType: Int, view: View): BaseViewTypeHolder<ItemSearchViewType, SearchActionView> =
        CarrouselViewHolder(view)

    /**
     * One layout for every viewType, so the whole row shares this card design.
     */
    override fun getLayoutResourceIdByViewType(viewType: Int): Int = R.layout.item_detail_news_carrousel
}
