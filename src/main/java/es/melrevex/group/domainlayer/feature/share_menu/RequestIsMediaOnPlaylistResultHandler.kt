/*
 * Hands the lookup's Boolean answer to the callback unchanged.
 */
package es.melrevex.group.domainlayer.feature.share_menu

internal class RequestIsMediaOnPlaylistResultHandler(private val onResult: (Boolean) -> Unit): (Boolean) -> Unit {
    override fun invoke(isOnPlaylist: Boolean) {
        onResult(isOnPlaylist)
    }
}
