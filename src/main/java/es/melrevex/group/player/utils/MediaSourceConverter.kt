/*
 * Declares how a media URI becomes an ExoPlayer MediaSource, as a suspending call that takes the
 * player, a car-connection flag and an optional listener.
 */
package es.melrevex.group.player.utils

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.MediaSource
import es.melrevex.group.player.PlayerManagerListener

interface MediaSourceConverter {
    suspend fun buildMediaSource(
        context: Context,
        mediaUri: Uri,
        player: Player,
        isCarConnected: Boolean,
        listener: PlayerManagerListener? = null
    ): MediaSource
    fun clear()
}
