/*
 * Turns media-session prepare and play requests into one callback that gets `playWhenReady` and an
 * optional media id. `onPrepareFromMediaId` passes the id through. `onPrepare` and
 * `onPrepareFromSearch` pass null, so the callback decides what a request without an id plays. URI
 * preparation and custom commands do nothing here.
 */
package es.melrevex.group.presentationlayer.feature.player.service

import android.net.Uri
import android.os.Bundle
import android.os.ResultReceiver
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log

import com.google.android.exoplayer2.ControlDispatcher
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector

/**
 * Cope prepara el playback.
 *
 */
class CopePlaybackPreparer(private val onPrepareListener: (playWhenReady: Boolean, mediaId: String?) -> Unit) :
    MediaSessionConnector.PlaybackPreparer {

    override fun onCommand(
        player: Player,
        controlDispatcher: ControlDispatcher,
        command: String,
        extras: Bundle?,
        cb: ResultReceiver?
    ): Boolean {
        // Returning false tells MediaSessionConnector that no custom command was handled here.
        return false
    }

    /**
     * The flags are OR-ed into one mask; URI actions are left out of it, matching the empty
     * `onPrepareFromUri`.
     */
    override fun getSupportedPrepareActions(): Long =
        PlaybackStateCompat.ACTION_PREPARE_FROM_MEDIA_ID or
                PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID or
                PlaybackStateCompat.ACTION_PREPARE_FROM_SEARCH or
                PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH

    override fun onPrepareFromUri(uri: Uri, playWhenReady: Boolean, extras: Bundle?) {}

    override fun onPrepare(playWhenReady: Boolean) {
        playMediaSource(playWhenReady)
    }

    override fun onPrepareFromMediaId(
        mediaId: String,
        playWhenReady: Boolean,
        extras: Bundle?
    ) {
        playMediaSource(playWhenReady, mediaId)
    }

    /**
     * The query is only logged and is not passed on, so every search prepares whatever the
     * callback picks for a null media id.
     */
    override fun onPrepareFromSearch(query: String, playWhenReady: Boolean, extras: Bundle?) {
        Log.i(
            "BaseMusicService",
            "query: $query playWhenReady: $playWhenReady"
        )
        playMediaSource(playWhenReady)
    }

    /**
     * The media id defaults to null for requests that name no item.
     */
    private fun playMediaSource(playWhenReady: Boolean, mediaId: String? = null) {
        onPrepareListener.invoke(playWhenReady, mediaId)
    }
}
