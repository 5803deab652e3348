/*
 * Defines the closed set of actions that menu rows pass to the adapter callback: content, submenu
 * and social actions carry their item, and the two objects carry nothing.
 */
package es.melrevex.group.presentationlayer.feature.menu.view.adapter

import es.melrevex.group.presentationlayer.domain.MenuSocialItemVo
import es.braratra.component.recyclercomponent.ActionView

sealed class MenuActionView : ActionView() {
    data class ItemContentActionMenu(val item: ItemMenuViewType) : MenuActionView()

    data class ItemSubMenuActionMenu(val item: ItemMenuViewType) : MenuActionView()

    data class ItemSocialActionMenu(val item: MenuSocialItemVo) : MenuActionView()

    object ShowLogActionMenu : MenuActionView()

    object None : MenuActionView()
}
