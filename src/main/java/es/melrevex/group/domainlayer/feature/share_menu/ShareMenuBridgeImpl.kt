/*
 * Implements ShareMenuBridge by forwarding each call to its own playlist use case and wrapping the
 * caller's callback in a matching handler. The class holds only the three use cases and keeps no
 * state of its own, so the three calls are independent of one another.
 */
package es.melrevex.group.domainlayer.feature.share_menu

import es.melrevex.group.domainlayer.domain.PlaylistBo
import es.melrevex.group.domainlayer.usecase.DeleteMediaOnPlaylistUC
import es.melrevex.group.domainlayer.usecase.InsertMediaOnPlaylistUC
import es.melrevex.group.domainlayer.usecase.IsMediaOnPlaylistUC
import kotlinx.coroutines.CoroutineScope

class ShareMenuBridgeImpl(
    private val isMediaOnPlaylistUC: IsMediaOnPlaylistUC,
    private val insertMediaOnPlaylistUC: InsertMediaOnPlaylistUC,
    private val deleteMediaOnPlaylistUC: DeleteMediaOnPlaylistUC
) : ShareMenuBridge {

    /**
     * The id goes to the use case unchanged, and RequestIsMediaOnPlaylistHandler carries the
     * Boolean callback.
     */
    override fun requestIsMediaOnPlaylist(scope: CoroutineScope, id: Int, onResult: (Boolean) -> Unit) {
        isMediaOnPlaylistUC(scope, id, RequestIsMediaOnPlaylistHandler(onResult))
    }

    override fun insertMediaOnPlaylist(scope: CoroutineScope, media: PlaylistBo, onResult: () -> Unit) {
        insertMediaOnPlaylistUC(scope, media, InsertMediaOnPlaylistHandler(onResult))
    }

    override fun deleteMediaOnPlaylist(scope: CoroutineScope, id: Int, onResult: () -> Unit) {
        deleteMediaOnPlaylistUC(scope, id, DeleteMediaOnPlaylistHandler(onResult))
    }
}
