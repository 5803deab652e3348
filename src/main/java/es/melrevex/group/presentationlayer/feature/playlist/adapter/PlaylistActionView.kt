/*
 * Models taps on a playlist row as events that carry the tapped entry, split into share, audio and
 * video actions.
 */
package es.melrevex.group.presentationlayer.feature.playlist.adapter

import es.melrevex.group.presentationlayer.feature.playlist.PlaylistVo

/**
 * View actions.
 */
sealed class PlaylistActionView {
    data class ItemContentShareClickAction(val item: PlaylistVo) : PlaylistActionView()
    data class ItemAudioClickAction(val item: PlaylistVo) : PlaylistActionView()
    data class ItemVideoClickAction(val item: PlaylistVo) : PlaylistActionView()
}
