/*
 * Lets the share menu tell the screen that opened it that the playlist changed.
 */
package es.melrevex.group.presentationlayer.feature.share_menu.view.ui

/**
 * Implemented by a screen that opens the share menu and must refresh when the menu adds the media
 * to the playlist or removes it.
 */
interface ShareMenuListener {
    fun onInsertOrDeleteMedia()
}
