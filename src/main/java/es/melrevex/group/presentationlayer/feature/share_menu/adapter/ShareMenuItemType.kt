/*
 * Names the action a share menu option performs on the media.
 */
package es.melrevex.group.presentationlayer.feature.share_menu.adapter

/**
 * What a share menu option does with the media.
 */
enum class ShareMenuItemType {
    SHARE,
    DOWNLOAD,
    PLAYLIST,
    PROGRAM
}
