/*
 * Wraps a SimpleExoPlayer taken from the Application's Koin scope behind the AudioPlayer
 * interface, and reports player events to a PlayerManagerListener as SdosPlayerStatusEnum values.
 * initAudio calls setupPlayer, which loads preferences and attaches this listener and the view,
 * and then a coroutine builds the media source through MediaSourceConverter, prepares it and may
 * restore a saved position. The context must be an Application, since the player is resolved
 * through getAppScope. The class also acts as a MediaSourceFactory that picks HLS,
 * SmoothStreaming, DASH or progressive sources from the URI type, and as an AdViewProvider.
 */
package es.melrevex.group.player

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.exoplayer2.ui.AdOverlayInfo
import com.google.android.exoplayer2.ui.AdViewProvider
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy
import com.google.android.exoplayer2.util.Util
import es.melrevex.group.player.utils.MediaSourceConverter
import es.melrevex.group.player.utils.isTrue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Implementación del reproductor del framework IExoPlayer
 */
class AudioExoPlayer(private val listener: PlayerManagerListener, private val context: Context, private val playerView: PlayerView?, val coroutineScope: CoroutineScope) : AudioPlayer, Player.Listener,
    MediaSourceFactory, AdViewProvider, KoinComponent {

    companion object {
        const val TAG = "AudioExoPlayer"
    }

    /**
     * Null until setupPlayer runs; while it is null, setSeekTimeMillis never seeks.
     */
    private var prefs: SharedPreferences? = null
    /**
     * Shared by every source that createMediaSource builds.
     */
    private val dataSourceFactory = DefaultDataSourceFactory(context, Util.getUserAgent(context, "tiempojuego"))
    private val copeCarConnection: CopeCarConnection by inject()
    private val mediaSourceConverter: MediaSourceConverter by inject()
    /**
     * Resolved on first access from the Application's Koin scope, so the player is the scope's
     * instance and not one owned by this class; a context that is not an Application makes the
     * cast throw ClassCastException.
     */
    private val exoPlayer: SimpleExoPlayer by lazy {
        (context as Application).getAppScope().get()
    }

    init {
        Log.i("BaseMusicService", "AudioExoPlayer init ")
    }

    private fun createPlayer(url: String) {
        setupPlayer()
        // Read synchronously before the new source replaces the current item, so an on-demand item
        // can resume where the old one was.
        val from = exoPlayer.currentPosition
        // setMediaSource, prepare and the seek run in this order inside the coroutine, because a
        // seek made before the new source is set would target the old item.
        coroutineScope.launch {
            val mediaSource = mediaSourceConverter.buildMediaSource(context, Uri.parse(url), exoPlayer, copeCarConnection.isConnected(), listener)
            exoPlayer.setMediaSource(mediaSource)
            exoPlayer.prepare()
            isNecessaryToSeekTime(from)
        }

    }

    override fun isNecessaryToSeekTime(from: Long) {
        // Seeks only when the stored "from_on_demand" flag is true; a missing key defaults to
        // false.
        if (prefs?.getBoolean("from_on_demand", false).isTrue()) setSeekTimeMillis(from)
    }

    private fun setSeekTimeMillis(seekTimeMillis: Long) {
        seekTimeMillis.let {
            // A position of zero or less does nothing and leaves both keys in place; after a real
            // seek both keys are removed, so the restore happens only once per stored flag.
            if (prefs != null && it > 0) {
                exoPlayer.seekTo(it)
                deleteSeekTime(prefs!!)
            }
        }
    }

    private fun deleteSeekTime(prefs: SharedPreferences) {
        val editor: SharedPreferences.Editor = prefs.edit()
        editor.remove("seek_time")
        editor.remove("from_on_demand")
        editor.apply()
    }

    /**
     * función para inicializar el reproductor ExoPlayer
     */
    fun setupPlayer() {
        // Runs again on every createPlayer call, and re-reads the preferences each time.
        prefs = context.getSharedPreferences("cope_prefs", Context.MODE_PRIVATE)
        exoPlayer.addListener(this)

        val adTagUri =
            "https://pubads.g.doubleclick.net/gampad/ads?iu=/AD_NETWORK_CODE/x90/x90&description_url=https%3A%2F%2Fwww.station.example&env=vp&impl=s&correlator=&tfcd=0&npa=0&gdfp_req=1&output=vast&sz=640x480&cust_params=sec%3Dstation.example%2Fandroid_tj&unviewed_position_start=1"
        Uri.parse(adTagUri).also { Log.d(TAG, "AdUrl:$it") }
        // With a null view, nothing is bound and the player runs without a surface from this
        // class.
        playerView?.player = exoPlayer
    }


    override fun initAudio(url: String) {
        Log.d("BaseMusicService", "initAudio $url")
        createPlayer(url)
    }

    override fun play(type: AudioType) {
        Log.d("BaseMusicService", "exoplayer app play $exoPlayer")
        // For live types, the player jumps to its default position, which for a live window is the
        // live edge, so resuming a stream does not start from where it was paused.
        if (type == AudioType.Streaming || type == AudioType.VideoStreaming)
            exoPlayer.seekToDefaultPosition()
        exoPlayer.play()
    }

    override fun stop() {
        Log.d("BaseMusicService", "exoplayer app stop $exoPlayer")
        // Pauses rather than stopping the player, then clears the converter.
        exoPlayer.pause()
        mediaSourceConverter.clear()
    }


    override fun pause() {
        Log.d("BaseMusicService", "exoplayer app pause $exoPlayer")
        exoPlayer.pause()
    }

    override fun release() {
        Log.d("BaseMusicService", "exoplayer app release $exoPlayer")
        mediaSourceConverter.clear()
        // Only clears the converter and detaches this listener; the player instance stays in the
        // Koin scope.
        exoPlayer.removeListener(this)
    }

    override fun seekTo(millis: Long) {
        exoPlayer.seekTo(millis)
    }

    override val state: SdosPlayerStatusEnum get() =
        SdosPlayerStatusEnum.getStatusByCodeExoPlayer(exoPlayer.playbackState)

    override val duration: Long get() = exoPlayer.duration

    override val currentPosition: Long get() = exoPlayer.currentPosition

    override val audioSource: AudioType get() {
        // Derived from position alone: for example, 1500 ms reports OnDemand and 0 reports
        // Streaming, whatever the source actually is.
        return if (currentPosition > 0) AudioType.OnDemand else AudioType.Streaming
    }

    override val volumeType: Int get() {
        // Returns one of ExoPlayer's C.CONTENT_TYPE constants from the player's audio attributes.
        return exoPlayer.audioAttributes.contentType
    }

    /**
     * implementación de los métodos de la interfaz [Player.Listener]
     */
    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {

    }

    override fun onPlayerError(error: ExoPlaybackException) {
        var exception: Exception
        Log.d(TAG, error.message ?: "Uknown error")
        error as ExoPlaybackException
        // Types 0, 1 and 2 match ExoPlaybackException TYPE_SOURCE, TYPE_RENDERER and
        // TYPE_UNEXPECTED; each accessor is valid only for its own type, so any other type is
        // wrapped in a plain Exception carrying the same message.
        when (error.type) {
            0 -> exception = error.sourceException
            1 -> exception = error.rendererException
            2 -> exception = error.unexpectedException
            else -> exception = Exception(error.message)
        }
        listener.playbackStatusDidChange(SdosPlayerStatusEnum.SDOS_PLAYER_STATUS_FAILED, exception)
    }


    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // When playWhenReady is true, the mapped state is forwarded as is; otherwise a state that
        // maps to PLAYING is reported as PAUSED and every other state as STOPPED, so a paused
        // player that is buffering reports STOPPED.
        if (playWhenReady) listener.playbackStatusDidChange(SdosPlayerStatusEnum.getStatusByCodeExoPlayer(playbackState))
        else
            if (SdosPlayerStatusEnum.SDOS_PLAYER_STATUS_PLAYING == SdosPlayerStatusEnum.getStatusByCodeExoPlayer(playbackState))
                listener.playbackStatusDidChange(SdosPlayerStatusEnum.SDOS_PLAYER_STATUS_PAUSED)
            else
                listener.playbackStatusDidChange(SdosPlayerStatusEnum.SDOS_PLAYER_STATUS_STOPPED)

    }

    /**
     * implementación del la interfaz [MediaSourceFactory]
     */
    override fun getSupportedTypes(): IntArray {
        return intArrayOf(
            C.TYPE_DASH,
            C.TYPE_HLS,
            C.TYPE_OTHER
        )
    }

    override fun createMediaSource(mediaItem: MediaItem): MediaSource {
        // The type is inferred from the URI, for example ".m3u8" gives HLS; a MediaItem without a
        // URI yields null and, like any unrecognised type, falls to the progressive branch.
        return when (mediaItem.playbackProperties?.uri?.let { Util.inferContentType(it) }) {
            C.TYPE_HLS -> {
                HlsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
            }

            C.TYPE_SS -> {
                SsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
            }

            C.TYPE_DASH -> {
                DashMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
            }

            else -> {
                ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
            }
        }
    }

    /**
     * The DRM and error-policy setters ignore their arguments and return this, so chained factory
     * calls still compile and run.
     */
    override fun setDrmSessionManagerProvider(drmSessionManagerProvider: DrmSessionManagerProvider?): MediaSourceFactory {
        //no-op
        return this
    }

    override fun setDrmSessionManager(drmSessionManager: DrmSessionManager?): MediaSourceFactory {
        //no-op
        return this
    }

    override fun setDrmHttpDataSourceFactory(drmHttpDataSourceFactory: HttpDataSource.Factory?): MediaSourceFactory {
        //no-op
        return this
    }

    override fun setDrmUserAgent(userAgent: String?): MediaSourceFactory {
        //no-op
        return this
    }

    override fun setLoadErrorHandlingPolicy(loadErrorHandlingPolicy: LoadErrorHandlingPolicy?): MediaSourceFactory {
        //no-op
        return this
    }

    /**
     * Functions for ad view management
     * @see AdViewProvider
     */
    override fun getAdViewGroup(): ViewGroup {
        // Without a playerView, a new PlayerView is inflated from R.layout.player_view on each
        // call and is not attached to any parent.
        return playerView ?: View.inflate(context, R.layout.player_view, null) as PlayerView
    }

    override fun getAdOverlayInfos(): MutableList<AdOverlayInfo> {
        // Uses the same fallback as getAdViewGroup; each call inflates a new view, so overlay
        // infos read from it are not kept between calls.
        return playerView?.adOverlayInfos ?: View.inflate(context, R.layout.player_view, null).let {
            (it as PlayerView).adOverlayInfos
        }
    }
}
