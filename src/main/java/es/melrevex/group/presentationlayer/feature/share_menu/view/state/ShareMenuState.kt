/*
 * Screen state holding the ordered rows the share menu list shows, headers and items alike.
 */
package es.melrevex.group.presentationlayer.feature.share_menu.view.state

import es.melrevex.group.presentationlayer.base.BaseState
import es.melrevex.group.presentationlayer.feature.share_menu.adapter.ShareMenuItem

data class ShareMenuState(
    val items: List<ShareMenuItem>
) : BaseState()
