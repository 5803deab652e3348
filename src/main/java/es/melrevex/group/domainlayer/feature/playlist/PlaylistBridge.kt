/*
 * Declares loading the saved playlist.
 */
package es.melrevex.group.domainlayer.feature.playlist

import es.melrevex.group.domainlayer.base.BaseDomainLayerBridge
import es.melrevex.group.domainlayer.domain.PlaylistBo
import kotlinx.coroutines.CoroutineScope

/**
 * The user's playlist screen.
 */
interface PlaylistBridge : BaseDomainLayerBridge {
    /**
     * The callback receives only a list, so a failure has no path back to the caller here.
     */
    fun requestPlaylist(scope: CoroutineScope, onResult: (List<PlaylistBo>) -> Unit)
}
