/*
 * Fixes each kind of menu row to the view type number it passes to the base item: 0 for plain
 * options, 1 for the social grid.
 */
package es.melrevex.group.presentationlayer.feature.menu.view.adapter

import es.braratra.component.recyclercomponent.BaseViewTypeItem

/**
 * Rows of the menu: a plain option, or the grid of social networks.
 */
sealed class ItemMenuViewType(viewType: Int) : BaseViewTypeItem(viewType) {

    open class Item1 : ItemMenuViewType(0)

    open class SocialItem : ItemMenuViewType(1)
}
