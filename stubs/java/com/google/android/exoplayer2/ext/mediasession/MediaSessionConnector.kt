// Stand-in for ExoPlayer's extension-mediasession MediaSessionConnector (ExoPlayer 2.14 API), which no
// registry serves for 2.14. A small working connector: transport commands of the MediaSessionCompat go to
// the player through the ControlDispatcher and PlaybackPreparer, custom actions are offered and run, and
// the player's state and the MediaMetadataProvider's metadata are published on the session.
package com.google.android.exoplayer2.ext.mediasession

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.os.SystemClock
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ControlDispatcher
import com.google.android.exoplayer2.DefaultControlDispatcher
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.util.Util

/**
 * MediaSession callbacks run on a Handler for the looper current when the connector is built, or
 * the main looper if there is none; the player setters below never move them.
 */
class MediaSessionConnector(val mediaSession: MediaSessionCompat) {

    /** Prepares the player for the session's prepare and play-from requests, and takes its commands. */
    interface PlaybackPreparer {
        /** The PlaybackStateCompat.ACTION_PREPARE_* and ACTION_PLAY_FROM_* actions it handles. */
        fun getSupportedPrepareActions(): Long
        fun onPrepare(playWhenReady: Boolean)
        fun onPrepareFromMediaId(mediaId: String, playWhenReady: Boolean, extras: Bundle?)
        fun onPrepareFromSearch(query: String, playWhenReady: Boolean, extras: Bundle?)
        fun onPrepareFromUri(uri: Uri, playWhenReady: Boolean, extras: Bundle?)
        /** Returns whether the command was handled. */
        fun onCommand(player: Player, controlDispatcher: ControlDispatcher, command: String, extras: Bundle?, cb: ResultReceiver?): Boolean
    }

    /** Offers one custom action on the session (or none, returning null) and runs it. */
    interface CustomActionProvider {
        fun onCustomAction(player: Player, controlDispatcher: ControlDispatcher, action: String, extras: Bundle?)
        fun getCustomAction(player: Player): PlaybackStateCompat.CustomAction?
    }

    fun interface MediaMetadataProvider {
        fun getMetadata(player: Player): MediaMetadataCompat
    }

    private var player: Player? = null
    private var playbackPreparer: PlaybackPreparer? = null
    private var controlDispatcher: ControlDispatcher = DefaultControlDispatcher()
    private var mediaMetadataProvider: MediaMetadataProvider? = null
    private var customActionProviders: List<CustomActionProvider> = emptyList()
    /** The custom actions offered in the last published state, by action name. */
    private var offeredCustomActions: Map<String, CustomActionProvider> = emptyMap()
    private var customErrorMessage: CharSequence? = null

    private val playerListener = object : Player.Listener {
        override fun onEvents(player: Player, events: Player.Events) {
            if (events.containsAny(Player.EVENT_TIMELINE_CHANGED, Player.EVENT_MEDIA_ITEM_TRANSITION)) {
                invalidateMediaSessionMetadata()
            }
            invalidateMediaSessionPlaybackState()
        }
    }

    init {
        mediaSession.setCallback(SessionCallback(), Handler(Util.getCurrentOrMainLooper()))
    }

    /**
     * Any player is accepted here, while the library's connector requires the player's application
     * looper to be the connector's own looper and fails otherwise.
     */
    fun setPlayer(player: Player?) {
        this.player?.removeListener(playerListener)
        this.player = player
        player?.addListener(playerListener)
        invalidateMediaSessionPlaybackState()
        invalidateMediaSessionMetadata()
    }

    fun setPlaybackPreparer(playbackPreparer: PlaybackPreparer?) {
        this.playbackPreparer = playbackPreparer
        invalidateMediaSessionPlaybackState()
    }

    fun setControlDispatcher(controlDispatcher: ControlDispatcher?) {
        this.controlDispatcher = controlDispatcher ?: DefaultControlDispatcher()
        invalidateMediaSessionPlaybackState()
    }

    fun setCustomActionProviders(vararg customActionProviders: CustomActionProvider) {
        this.customActionProviders = customActionProviders.toList()
        invalidateMediaSessionPlaybackState()
    }

    fun setMediaMetadataProvider(mediaMetadataProvider: MediaMetadataProvider?) {
        this.mediaMetadataProvider = mediaMetadataProvider
        invalidateMediaSessionMetadata()
    }

    /** Puts the session in the error state with this message (code ERROR_CODE_APP_ERROR); null clears it. */
    fun setCustomErrorMessage(message: CharSequence?) {
        customErrorMessage = message
        invalidateMediaSessionPlaybackState()
    }

    /** Asks the MediaMetadataProvider again and publishes its metadata on the session. */
    fun invalidateMediaSessionMetadata() {
        // With no player or no provider this stub keeps the session's last metadata, where the
        // library's connector publishes empty metadata instead.
        val player = player ?: return
        mediaMetadataProvider?.let { mediaSession.setMetadata(it.getMetadata(player)) }
    }

    /** Publishes the player's state, the available actions and the offered custom actions on the session. */
    fun invalidateMediaSessionPlaybackState() {
        val builder = PlaybackStateCompat.Builder()
        val player = player
        if (player == null) {
            offeredCustomActions = emptyMap()
            // Without a player this stub offers no actions at all; the library's connector still
            // offers the preparer's prepare actions here.
            mediaSession.setPlaybackState(builder.setState(PlaybackStateCompat.STATE_NONE, 0, 0f).build())
            return
        }
        val offered = LinkedHashMap<String, CustomActionProvider>()
        for (provider in customActionProviders) {
            val customAction = provider.getCustomAction(player) ?: continue
            offered[customAction.action] = provider
            builder.addCustomAction(customAction)
        }
        offeredCustomActions = offered

        val playerError = player.playerError
        val message = customErrorMessage
        val state = when {
            message != null -> {
                builder.setErrorMessage(PlaybackStateCompat.ERROR_CODE_APP_ERROR, message)
                PlaybackStateCompat.STATE_ERROR
            }
            // A player error alone gives STATE_ERROR with the exception's message in this stub;
            // the library's connector reports a player error only through an ErrorMessageProvider,
            // which this stub lacks, and otherwise keeps the mapped player state.
            playerError != null -> {
                builder.setErrorMessage(PlaybackStateCompat.ERROR_CODE_UNKNOWN_ERROR, playerError.message)
                PlaybackStateCompat.STATE_ERROR
            }
            else -> when (player.playbackState) {
                Player.STATE_BUFFERING ->
                    if (player.playWhenReady) PlaybackStateCompat.STATE_BUFFERING else PlaybackStateCompat.STATE_PAUSED
                Player.STATE_READY ->
                    if (player.playWhenReady) PlaybackStateCompat.STATE_PLAYING else PlaybackStateCompat.STATE_PAUSED
                Player.STATE_ENDED -> PlaybackStateCompat.STATE_STOPPED
                else -> PlaybackStateCompat.STATE_NONE
            }
        }
        val speed = if (player.isPlaying) player.playbackParameters.speed else 0f
        builder.setActions(availableActions(player))
            .setBufferedPosition(player.bufferedPosition)
            .setState(state, player.currentPosition, speed, SystemClock.elapsedRealtime())
        mediaSession.setPlaybackState(builder.build())
    }

    private fun availableActions(player: Player): Long {
        var actions = PlaybackStateCompat.ACTION_PLAY_PAUSE or PlaybackStateCompat.ACTION_PLAY or
            PlaybackStateCompat.ACTION_PAUSE or PlaybackStateCompat.ACTION_STOP
        val seekable = player.isCurrentWindowSeekable
        if (seekable) actions = actions or PlaybackStateCompat.ACTION_SEEK_TO
        if (seekable && controlDispatcher.isFastForwardEnabled) actions = actions or PlaybackStateCompat.ACTION_FAST_FORWARD
        if (seekable && controlDispatcher.isRewindEnabled) actions = actions or PlaybackStateCompat.ACTION_REWIND
        if (player.hasNext()) actions = actions or PlaybackStateCompat.ACTION_SKIP_TO_NEXT
        if (player.hasPrevious()) actions = actions or PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
        return actions or (playbackPreparer?.getSupportedPrepareActions() ?: 0L)
    }

    private inner class SessionCallback : MediaSessionCompat.Callback() {

        /**
         * This stub runs transport commands without checking them against a set of enabled
         * playback actions, a filter the library's connector applies before dispatching.
         */
        override fun onPlay() {
            val player = player ?: return
            when (player.playbackState) {
                Player.STATE_IDLE -> {
                    val preparer = playbackPreparer
                    if (preparer != null) preparer.onPrepare(true) else controlDispatcher.dispatchPrepare(player)
                }
                Player.STATE_ENDED -> controlDispatcher.dispatchSeekTo(player, player.currentWindowIndex, C.TIME_UNSET)
            }
            controlDispatcher.dispatchSetPlayWhenReady(player, true)
        }

        override fun onPause() {
            player?.let { controlDispatcher.dispatchSetPlayWhenReady(it, false) }
        }

        override fun onStop() {
            player?.let { controlDispatcher.dispatchStop(it, false) }
        }

        override fun onSeekTo(pos: Long) {
            player?.let { controlDispatcher.dispatchSeekTo(it, it.currentWindowIndex, pos) }
        }

        override fun onFastForward() {
            player?.let { controlDispatcher.dispatchFastForward(it) }
        }

        override fun onRewind() {
            player?.let { controlDispatcher.dispatchRewind(it) }
        }

        override fun onSkipToNext() {
            player?.let { controlDispatcher.dispatchNext(it) }
        }

        override fun onSkipToPrevious() {
            player?.let { controlDispatcher.dispatchPrevious(it) }
        }

        override fun onPrepare() {
            playbackPreparer?.onPrepare(false)
        }

        override fun onPrepareFromMediaId(mediaId: String, extras: Bundle?) {
            playbackPreparer?.onPrepareFromMediaId(mediaId, false, extras)
        }

        override fun onPlayFromMediaId(mediaId: String, extras: Bundle?) {
            playbackPreparer?.onPrepareFromMediaId(mediaId, true, extras)
        }

        override fun onPrepareFromSearch(query: String, extras: Bundle?) {
            playbackPreparer?.onPrepareFromSearch(query, false, extras)
        }

        override fun onPlayFromSearch(query: String, extras: Bundle?) {
            playbackPreparer?.onPrepareFromSearch(query, true, extras)
        }

        override fun onPrepareFromUri(uri: Uri, extras: Bundle?) {
            playbackPreparer?.onPrepareFromUri(uri, false, extras)
        }

        override fun onPlayFromUri(uri: Uri, extras: Bundle?) {
            playbackPreparer?.onPrepareFromUri(uri, true, extras)
        }

        override fun onCustomAction(action: String, extras: Bundle?) {
            val player = player ?: return
            val provider = offeredCustomActions[action] ?: return
            provider.onCustomAction(player, controlDispatcher, action, extras)
            invalidateMediaSessionPlaybackState()
        }

        override fun onCommand(command: String, extras: Bundle?, cb: ResultReceiver?) {
            val player = player ?: return
            // Commands reach only the playback preparer here; the library's connector also passes
            // them to its registered command receivers.
            playbackPreparer?.onCommand(player, controlDispatcher, command, extras, cb)
        }
    }
}
