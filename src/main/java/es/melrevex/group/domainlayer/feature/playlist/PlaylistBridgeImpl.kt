/*
 * Implements PlaylistBridge by delegating to GetPlaylistUC.
 */
package es.melrevex.group.domainlayer.feature.playlist

import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.PlaylistBo
import es.melrevex.group.domainlayer.usecase.GetPlaylistUC
import kotlinx.coroutines.CoroutineScope

class PlaylistBridgeImpl(private val getPlaylistUC: GetPlaylistUC) : PlaylistBridge {

    override fun requestPlaylist(scope: CoroutineScope, onResult: (List<PlaylistBo>) -> Unit) {
        // UseCase.None marks that no input is sent, and RequestPlaylistEitherHandler wraps the
        // list callback for the use case.
        getPlaylistUC(scope, UseCase.None, RequestPlaylistEitherHandler(onResult))
    }
}
