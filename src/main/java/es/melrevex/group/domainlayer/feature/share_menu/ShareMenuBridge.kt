/*
 * Declares the playlist membership calls of the share menu: check by id, insert a PlaylistBo, and
 * delete by id.
 */
package es.melrevex.group.domainlayer.feature.share_menu

import es.melrevex.group.domainlayer.base.BaseDomainLayerBridge
import es.melrevex.group.domainlayer.domain.PlaylistBo
import kotlinx.coroutines.CoroutineScope

/**
 * Adds a media item to the playlist, removes it, or tells whether it is there.
 */
interface ShareMenuBridge : BaseDomainLayerBridge {
    fun requestIsMediaOnPlaylist(scope: CoroutineScope, id: Int, onResult: (Boolean) -> Unit)
    /**
     * The insert and delete callbacks take no arguments, so they report completion only.
     */
    fun insertMediaOnPlaylist(scope: CoroutineScope, media: PlaylistBo, onResult: () -> Unit)
    fun deleteMediaOnPlaylist(scope: CoroutineScope, id: Int, onResult: () -> Unit)
}
