/*
 * Exposes playlist data to a view as observable state. getItems first publishes Loading, then asks
 * the bridge for the playlist and publishes Render with every item mapped through toVo.
 */
package es.melrevex.group.presentationlayer.feature.playlist.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import es.melrevex.group.domainlayer.feature.playlist.PlaylistBridge
import es.melrevex.group.presentationlayer.base.BaseMvvmViewModel
import es.melrevex.group.presentationlayer.feature.playlist.view.state.PlaylistState

class PlaylistViewModel: BaseMvvmViewModel<PlaylistBridge, PlaylistState>() {

    override fun getDomainLayerBridgeId() = "playlistBridge"
    /**
     * The cast runs on first access inside getItems, not at construction, so a bridge of another
     * type fails only at that point with ClassCastException.
     */
    private val playlistBridge: PlaylistBridge by lazy { domainLayerBridge as PlaylistBridge }

    private val _state = MutableLiveData<PlaylistState>()
    val state: LiveData<PlaylistState>
        get() = _state

    fun getItems() {
        _state.value = PlaylistState.Loading
        playlistBridge.requestPlaylist(this) { items ->
            _state.value = PlaylistState.Render(items.map { it.toVo() })
        }
    }
}
