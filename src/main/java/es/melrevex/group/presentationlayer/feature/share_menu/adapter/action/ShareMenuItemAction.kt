/*
 * Defines the click actions a share menu row reports to its callback, one stateless singleton per
 * item type.
 */
package es.melrevex.group.presentationlayer.feature.share_menu.adapter.action

sealed class ShareMenuItemAction {
    object ShareClickAction : ShareMenuItemAction()
    object DownloadClickAction : ShareMenuItemAction()
    object PlaylistClickAction : ShareMenuItemAction()
    object GoToProgramClickAction : ShareMenuItemAction()
}
