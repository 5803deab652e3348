/*
 * Defines the share menu's two row kinds: a Header with plain texts, and an Item with icon and
 * title resource IDs plus a ShareMenuItemType.
 */
package es.melrevex.group.presentationlayer.feature.share_menu.adapter

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

sealed class ShareMenuItem {
    data class Item(
        @DrawableRes val icon: Int,
        @StringRes val title: Int,
        val type: ShareMenuItemType
    ) : ShareMenuItem()

    data class Header(
        val title: String?,
        val subtitle: String?,
        val duration: String?
    ) : ShareMenuItem()
}
