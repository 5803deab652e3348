/*
 * Defines the two screen states of the playlist: still loading, or ready to draw a given list of
 * items.
 */
package es.melrevex.group.presentationlayer.feature.playlist.view.state

import es.melrevex.group.presentationlayer.base.BaseState
import es.melrevex.group.presentationlayer.feature.playlist.PlaylistVo

sealed class PlaylistState : BaseState() {
  object Loading : PlaylistState()
  data class Render(val items: List<PlaylistVo>) : PlaylistState()
}
