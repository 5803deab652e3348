/*
 * Binds the menu's social entries to a grid and passes taps to the callback as MenuActionView.
 */
package es.melrevex.group.presentationlayer.feature.social_media.view.adapter

import android.view.View
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.feature.menu.view.adapter.ItemMenuViewType
import es.melrevex.group.presentationlayer.feature.menu.view.adapter.MenuActionView
import es.braratra.component.recyclercomponent.BaseViewTypeAdapter
import es.braratra.component.recyclercomponent.BaseViewTypeHolder

/**
 * The grid of social networks in the menu, one icon and name each.
 */
class MenuSocialAdapter(socials: MutableList<ItemMenuViewType>?, callback: (MenuActionView) -> Unit) :
    BaseViewTypeAdapter<ItemMenuViewType, BaseViewTypeHolder<ItemMenuViewType, MenuActionView>, MenuActionView>(
        socials,
        callback
    ) {

    /**
     * Every view type gets a MenuSocialViewHolder, so all entries bind the same way.
     */
    override fun getHolder(viewType: Int, view: View): BaseViewTypeHolder<ItemMenuViewType, MenuActionView> =
        MenuSocialViewHolder(view)

    /**
     * Every view type also inflates item_menu_social, whatever the entry's type.
     */
    override fun getLayoutResourceIdByViewType(viewType: Int): Int = R.layout.item_menu_social
}
