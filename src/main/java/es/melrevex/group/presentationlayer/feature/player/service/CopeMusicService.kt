/*
 * Runs a media browser service that plays live streams and on-demand audio through ExoPlayer and
 * publishes playback through a MediaSessionCompat to car and other browser clients. onCreate links
 * the player, audio focus and a MediaSessionConnector, whose preparer calls onPlayerPrepare.
 * onPlayerPrepare turns a media id into a MediaItem, updates station, URLs, audio type, program
 * info and a shared preference, and then loads the source in a main-thread coroutine. Player state
 * changes go to the domain bridge, to analytics and to the service status. When a playback error
 * happens offline, a connectivity receiver and a timeout are registered until the connection
 * handler reports one of its two outcomes.
 */
package es.melrevex.group.presentationlayer.feature.player.service

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat.MediaItem
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.util.Log

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector

import es.melrevex.group.domainlayer.domain.PlayerStateEnum
import es.melrevex.group.domainlayer.feature.player.AudioType
import es.melrevex.group.domainlayer.feature.player.PlayerDomainBridge
import es.melrevex.group.domainlayer.feature.player.PlayerPresentationListener
import es.melrevex.group.player.AudioFocus
import es.melrevex.group.player.CopeCarConnectionListener
import es.melrevex.group.player.SdosPlayerStatusEnum
import es.melrevex.group.player.getAppScope
import es.melrevex.group.player.utils.isTrue
import es.melrevex.group.player.utils.isGeoblockedContent
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.analytics.ComscoreManager
import es.melrevex.group.presentationlayer.analytics.FirebaseManager
import es.melrevex.group.presentationlayer.domain.MediaInfoVo
import es.melrevex.group.presentationlayer.domain.voToBoLiveInfo
import es.melrevex.group.presentationlayer.domain.liveVoToItemVo
import es.melrevex.group.presentationlayer.feature.player.PlayerViewController
import es.melrevex.group.presentationlayer.feature.player.constant.PlayerState
import es.melrevex.group.presentationlayer.feature.player.extension.toVo
import es.melrevex.group.presentationlayer.feature.player.extension.isAOD
import es.melrevex.group.presentationlayer.feature.player.extension.toMediaDataCompat
import es.melrevex.group.presentationlayer.feature.player.notification.NotificationPlayer
import es.melrevex.group.presentationlayer.feature.player.service.custom_actions.ForwardActionProvider
import es.melrevex.group.presentationlayer.feature.player.service.custom_actions.RewindActionProvider
import es.melrevex.group.presentationlayer.feature.service.MediaItemListProvider
import es.melrevex.group.presentationlayer.utils.isStreaming

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.koin.core.KoinComponent
import org.koin.core.inject

class CopeMusicService : BaseMusicService(), KoinComponent, AudioFocus.AudioFocusChangeListener {

    /**
     * Lazy because the application object is only usable once the service is attached; the first
     * access is the addListener call in onCreate.
     */
    private val exoPlayer: SimpleExoPlayer by lazy {
        application.getAppScope().get()
    }

    private val mediaSessionCompat: MediaSessionCompat by inject()

    private val playerPresentationListener: PlayerPresentationListener by inject()

    private val firebaseManager: FirebaseManager by inject()

    /**
     * Routes player state changes to onPlayerStateChange and playback errors to onPlaybackError;
     * onCreate adds it to the player.
     */
    private val copePlayerListener = CopePlayerEventListener(
        audioFocus,
        ::onPlayerStateChange,
        { onPlaybackError(it) }
    )

    /**
     * Holds the two outcomes of a reconnection wait; its receiver and delayed runnable are added
     * in registerReconnectionReceiver and removed in unregisterReconnectionReceiver.
     */
    private val connectionHandler = CopeConnectionHandler(
        ::onNoReconnection,
        ::onReconnection
    )

    /**
     * Main dispatcher plus the service job, so work launched in serviceScope runs on the main
     * thread. The getter reads job, so job must stay declared before serviceScope or the scope
     * would be built while job is still null.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override val player: SimpleExoPlayer
        get() = exoPlayer

    override val playerListener: Player.Listener
        get() = copePlayerListener

    /**
     * A getter, so every read builds a new NotificationPlayer.
     */
    override val notificationPlayer: NotificationPlayer
        get() = NotificationPlayer(this)

    override val playerManager: PlayerDomainBridge
        get() = playerBridge

    /**
     * Also a getter that returns a new controller on each read.
     */
    override val mediaControllerCallback: PlayerViewController
        get() = PlayerViewController(this, null)

    override val placeHolderForSong: Int
        get() = R.drawable.ic_notification_player

    override val mediaSession: MediaSessionCompat
        get() = mediaSessionCompat

    override val notificationId: Int
        get() = 4

    /**
     * Captures one controller at construction; updateAppData clears this instance's data.
     */
    public override var playerViewController: PlayerViewController = mediaControllerCallback
    private var mediaSessionConnector: MediaSessionConnector? = null
    override val job: Job = Job()
    private val serviceScope = CoroutineScope(coroutineContext)

    /**
     * Null until onCreate builds the connector, which is why every use goes through a safe call.
     */
    override val mediaSessionConnection: MediaSessionConnector?
        get() = mediaSessionConnector

    override fun onCreate() {
        super.onCreate()
        copeCarConnection.initialize(this, object : CopeCarConnectionListener {
            override fun onAndroidAutoConnect() {
                firebaseManager.screenAndroidAutoEvent("androidauto_did_connect")
            }

            override fun onAndroidAutoDisconnect() {
                firebaseManager.screenAndroidAutoEvent("androidauto_did_disconnect")
            }
        })
        // Makes focusGain and focusLoss below receive this service's focus changes.
        audioFocus.setCallback(this)
        exoPlayer.addListener(copePlayerListener)

        // Browser clients receive this token once they connect, so it is set in onCreate before
        // any of them can bind.
        sessionToken = mediaSession.sessionToken
        mediaSession.controller
        val mediaSessionConnector = MediaSessionConnector(mediaSession).apply {
            setPlayer(exoPlayer)
            // The connector calls this each time it refreshes session metadata.
            setMediaMetadataProvider { this@CopeMusicService.updateMediaMetadata() }
            // Prepare requests from session clients end up in onPlayerPrepare.
            setPlaybackPreparer(CopePlaybackPreparer(::onPlayerPrepare))
            setControlDispatcher(CopeControlDispatcher())
            setCustomActionProviders(
                RewindActionProvider(),
                ForwardActionProvider()
            )
        }

        this@CopeMusicService.mediaSessionConnector = mediaSessionConnector
    }

    /**
     * Only resumes after a transient loss that paused active playback. The flag is cleared so that
     * a later gain does not start playback again. Example: a call arrives while playing,
     * focusLoss(true) sets the flag and pauses; focusGain(true) then plays and resets it.
     */
    override fun focusGain(fromTransient: Boolean) {
        if (fromTransient && shouldPlayOnFocus) {
            mediaSessionCompat.controller.transportControls.play()
            shouldPlayOnFocus = false
        }
    }

    /**
     * A permanent loss, or any loss while not playing, clears the flag so focus coming back never
     * auto-resumes.
     */
    override fun focusLoss(isTransient: Boolean) {
        if (status.isPlayerActive()) {
            shouldPlayOnFocus = isTransient
            exoPlayer.pause()
        } else {
            shouldPlayOnFocus = false
        }
    }

    // This is a listener that detects when the player state is changed and send information to the player manager
    private fun onPlayerStateChange(playerState: PlayerState, status: SdosPlayerStatusEnum) {
        // The bridge is updated first, then analytics, then the service status.
        playerBridge.updateAudioState(status)

        sendAnalyticsEventForService(playerState)
        updateServiceStatus(status)
    }

    /**
     * Stops player info requests and picks a session error message. A geoblocked cause wins over
     * connectivity; only the offline case starts a reconnection wait.
     */
    private fun onPlaybackError(playbackException: ExoPlaybackException) {
        audioMediaManager.cancelRequestPlayerInfo()
        if(playbackException.cause?.isGeoblockedContent().isTrue()){
            mediaSessionConnector?.setCustomErrorMessage(getString(R.string.geoblocked_message))
        }
        else{
            if (connectionHandler.hasConexion(this)) {
                mediaSessionConnector?.setCustomErrorMessage(
                    getString(R.string.default_error_message)
                )
            } else {
                mediaSessionConnector?.setCustomErrorMessage(
                    getString(R.string.no_connection_message)
                )
                tryToReconnect()
            }
        }
    }

    /**
     * Registers the receiver and timeout, then reports that the service is waiting for a
     * connection.
     */
    private fun tryToReconnect() {
        registerReconnectionReceiver()
        updateServiceStatus(SdosPlayerStatusEnum.SDOS_PLAYER_STATUS_WAITING_FOR_CONNECTION)
    }

    /**
     * Unregisters first so further connectivity broadcasts and the pending timeout no longer fire.
     * Live streams are prepared again from the first playing item, whose id may be null; other
     * audio is toggled through the bridge.
     */
    private fun onReconnection() {
        unregisterReconnectionReceiver()
        clearErrorMessage()
        val isLiveStreaming = playerBridge.audioRingingType.isStreaming()
        if (isLiveStreaming) {
            val media = audioMediaManager.getPlayingList().firstOrNull()
            onPlayerPrepare(true, media?.mediaId)
        } else {
            playerBridge.playPause()
        }
    }

    /**
     * Also ends the wait, shows the no-reconnect message and asks the view for the state that
     * needs the error cleared before playing.
     */
    private fun onNoReconnection() {
        unregisterReconnectionReceiver()
        mediaSessionConnector?.setCustomErrorMessage(getString(R.string.no_reconnect_message))
        playerPresentationListener.setPlayerStatusView(PlayerStateEnum.PLAYER_STATE_NEED_TO_CLEAR_ERROR_AND_PLAY)
    }

    /**
     * The timeout is posted only after the receiver registered, because an exception from
     * registerReceiver skips it; failures are logged only.
     */
    private fun registerReconnectionReceiver() {
        try {
            registerReceiver(
                connectionHandler.networkReceiver,
                IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            )
            // postDelayed counts this delay in milliseconds.
            connectionHandler.handler.postDelayed(
                connectionHandler.runnableForWaitingConexion,
                connectionHandler.timeForWatingConection
            )
        } catch (e: Exception) {
            Log.i("registerReceiver", e.toString())
        }
    }

    /**
     * removeCallbacksAndMessages(null) drops every pending message of the handler, including the
     * timeout. unregisterReceiver throws for a receiver that is not registered; the catch makes a
     * second call harmless.
     */
    private fun unregisterReconnectionReceiver() {
        try {
            connectionHandler.handler.removeCallbacksAndMessages(null)
            unregisterReceiver(connectionHandler.networkReceiver)
        } catch (e: Exception) {
            Log.i("unregisterReceiver", e.toString())
        }
    }

    // Analytics are only sent while connected to Android Auto
    private fun sendAnalyticsEventForService(playerState: PlayerState) {
        if (copeCarConnection.isConnected()) {
            // PLAY and PAUSE send podcast or streaming events depending on the on-demand flag, and
            // only the streaming path also starts or stops Comscore. IDLE only stops Comscore, and
            // other states send nothing.
            when (playerState) {
                PlayerState.PLAY -> {
                    if (playerBridge.audioRingingType.isOnDemand) {
                        firebaseManager.eventAndroidAutoPlayPodcast(
                            audioMediaManager.getCurrentProgram()?.id,
                            playerBridge.currentUrl,
                            audioMediaManager.getCurrentProgram()?.title,
                            audioMediaManager.getCurrentProgram()?.type
                        )
                    } else {
                        ComscoreManager.uxStart()
                        firebaseManager.eventAndroidAutoPlayStreaming(
                            currentLiveManager.selectedStation?.id,
                            currentLiveManager.selectedStreamingUrl,
                            currentLiveManager.selectedStation?.name,
                            currentLiveManager.selectedStation?.type
                        )
                    }
                }
                PlayerState.PAUSE -> {
                    if (playerBridge.audioRingingType.isOnDemand) {
                        firebaseManager.eventAndroidAutoStopPodcast(
                            audioMediaManager.getCurrentProgram()?.id,
                            playerBridge.currentUrl,
                            audioMediaManager.getCurrentProgram()?.title,
                            audioMediaManager.getCurrentProgram()?.type
                        )
                    } else {
                        ComscoreManager.uxStop()
                        firebaseManager.eventAndroidAutoStopStreaming(
                            currentLiveManager.selectedStation?.id,
                            currentLiveManager.selectedStreamingUrl,
                            currentLiveManager.selectedStation?.name,
                            currentLiveManager.selectedStation?.type
                        )
                    }
                }
                PlayerState.IDLE -> ComscoreManager.uxStop()
                else -> {
                }
            }
        }
    }

    /**
     * Builds metadata from the first item of the playing list, or returns empty metadata when the
     * list is empty. Each refresh that finds an item also resets the selected-from-service flag.
     */
    private fun updateMediaMetadata(): MediaMetadataCompat {
        return audioMediaManager.getPlayingList().firstOrNull()?.let { mediaItem ->
            playerPresentationListener.setMediaSelectedFromService(false)
            getMediaMetadata(mediaItem, audioMediaManager.getCurrentMediaInfo())
        } ?: MediaMetadataCompat.Builder().build()
    }

    // Prefers the current media info and falls back to the item's description
    private fun getMediaMetadata(
        currentMediaItem: MediaItem,
        currentMediaInfo: MediaInfoVo?
    ): MediaMetadataCompat {
        // A null media info counts as blank, so the item description is used.
        val title = if (currentMediaInfo?.title.isNullOrBlank()) {
            currentMediaItem.description.title.toString()
        } else {
            currentMediaInfo?.title
        }
        // Same rule as the title: a blank author such as " " falls back to the description
        // subtitle.
        val author = if (currentMediaInfo?.author.isNullOrBlank()) {
            currentMediaItem.description.subtitle.toString()
        } else {
            currentMediaInfo?.author
        }
        // Uses the image of the first nested media entry, else the item's icon URI as text.
        val image = currentMediaInfo?.media?.firstOrNull()?.media?.firstOrNull()?.image
            ?: currentMediaItem.description.iconUri.toString()
        return currentMediaItem.toMediaDataCompat(
            title = title ?: "",
            subtitle = author ?: "",
            imageUrl = image,
            duration = currentMediaItem.description.extras?.getLong("Duration") ?: -1L
        )
    }

    private fun restartMusicBroadcast(mediaId: String?) {
    }

    /* Play a new audio */
    private fun onPlayerPrepare(playWhenReady: Boolean, mediaId: String?) {
        restartMusicBroadcast(mediaId)

        // App data is updated before the launch. The launched coroutine is dispatched to Main and
        // runs after this call returns, so the later steps run before the source is set.
        findMediaItemAndUpdateAppData(mediaId)

        isMediaLiveSelectedFromService(mediaId)
        launchPlayer(playWhenReady, mediaId)
    }

    /**
     * Picks one of three lookups. A numeric id that is zero or less is a position in the live list
     * and marks a default broadcast. A podcast id goes to the podcast lookup, and any other id is
     * searched by media id. When nothing is found, app data stays unchanged.
     */
    private fun findMediaItemAndUpdateAppData(mediaId: String?) {
        var isDefaultBroadcast = false
        // A null id is excluded too, because "null" fails to parse as a number and the parse check
        // returns false.
        val mediaItem = if (mediaId != "null" && isMediaIdLessOrEqualToZero(mediaId)) {
            isDefaultBroadcast = true
            findMediaItemUsingIdAsPosition(mediaId)
        } else if (podcastManager.isPodcastMediaItem(mediaId)) {
            findPodcastAudioUsingId(mediaId)
        } else {
            findMediaItemUsingId(mediaId)
        }

        mediaItem?.let {
            updateAppData(it, isDefaultBroadcast)
        }
    }

    /**
     * Any id that does not parse gives false. Examples: "0" and "-3" give true, while "3" and
     * "abc" give false.
     */
    private fun isMediaIdLessOrEqualToZero(mediaId: String?) =  try {
        mediaId.toString().toInt() <= 0
    } catch (e: Exception) {
        false
    }

    private fun findMediaItemUsingIdAsPosition(mediaId: String?): MediaItem {
        // The id is a non-positive number whose negation is the position in the list
        val index = -mediaId.toString().toInt()
        // Live items whose title matches a broadcast are dropped before indexing, so the index
        // must lie within this filtered list.
        val liveList = audioMediaManager.getLiveList().filter { item ->
            audioMediaManager.getBroadcastList().none {
                it.description.title == item.description.title
            }
        }
        return liveList[index]
    }

    private fun findMediaItemUsingId(mediaId: String?): MediaItem? {
        // The live list is searched before the streaming lists.
        return findMediaItemInMediaItemLive(mediaId) ?: findMediaItemInMediaItemStreaming(mediaId)
    }

    private fun findMediaItemInMediaItemLive(mediaId: String?): MediaItem? {
        return audioMediaManager.getLiveList().firstOrNull { item -> item.mediaId == mediaId }
    }

    /**
     * First finds the list that holds the id, then takes the matching item from it.
     */
    private fun findMediaItemInMediaItemStreaming(mediaId: String?): MediaItem? {
        return audioMediaManager.getStreamingList()
            .values.firstOrNull { list -> list.any { item -> item.mediaId == mediaId } }
            ?.firstOrNull { item -> item.mediaId == mediaId }
    }

    /**
     * Order matters: isAutoPlayingOnDemand reads the audio type, so it must run after
     * updateAudioType.
     */
    private fun updateAppData(newMediaItem: MediaItem, isDefaultBroadcast: Boolean = false) {
        playerViewController.clearData()
        updateStation(newMediaItem, isDefaultBroadcast)
        updateUrls(newMediaItem.description.mediaUri.toString(), newMediaItem.isAOD())
        updateAudioType(newMediaItem.description.extras?.getString("Audio Type"))
        updateAudioFromPlayer(newMediaItem.description.mediaUri.toString())
        updateProgramAndRequestStatus(newMediaItem)
        isAutoPlayingOnDemand()
    }

    /**
     * A default broadcast passes the item's own id. Otherwise the station changes only when the
     * title matches a broadcast, that broadcast's id is used, and a change event is logged when a
     * station name comes back.
     */
    private fun updateStation(newMediaItem: MediaItem, isDefaultBroadcast: Boolean) {
        if (isDefaultBroadcast || isNewStation(newMediaItem.description.title.toString())) {
            if (isDefaultBroadcast) {
                audioMediaManager.updateSelectedStation(
                        this,
                        newMediaItem.mediaId.toString(),
                        isDefaultBroadcast
                    )
            } else {
                val media = newMediaItem.description.title
                val newStation = audioMediaManager.getBroadcastList()
                    .firstOrNull { it.description.title == media }
                audioMediaManager.updateSelectedStation(
                        this,
                        newStation?.mediaId.toString(),
                        isDefaultBroadcast
                    )?.let { stationName -> firebaseManager.eventAndroidAutoChangeStation(stationName) }
            }
        }
    }

    private fun updateUrls(newUrl: String, isAOD: Boolean) {
        // The live streaming URL changes only for non-on-demand items, while the bridge always
        // gets the new URL.
        if (!isAOD) {
            currentLiveManager.selectedStreamingUrl = newUrl
        }
        playerBridge.currentUrl = newUrl
    }

    /**
     * Returns true when the title equals the title of any broadcast.
     */
    private fun isNewStation(title: String): Boolean {
        return audioMediaManager.getBroadcastList().any { broadcast ->
            broadcast.description.title == title
        }
    }

    private fun updateSelectedLive(newUrl: String) {
        // Each missing step returns early and leaves the selection unchanged. Otherwise it is
        // replaced by the converted on-air entry whose streaming URL equals the new URL.
        val liveStreamingSelected = currentLiveManager.selectedStreamingLive ?: return
        val onTheAir = liveStreamingSelected.metadata?.streams?.onTheAir ?: return
        val liveBo = onTheAir.firstOrNull { item ->
            item.urlStreaming == newUrl
        } ?: return
        val liveMetadata = liveBo.toVo() ?: return
        currentLiveManager.selectedStreamingLive = voToBoLiveInfo(liveVoToItemVo(liveMetadata))
    }

    private fun updateAudioType(currentAudioType: String?) {
        // Each recognized string sets the bridge field and notifies it with the same type; null or
        // any other string maps to Triton.
        when (currentAudioType) {
            "station-streaming", "audio-streaming" -> {
                playerBridge.audioRingingType = AudioType.Streaming
                playerBridge.updateAudioTypeFromPlayer(AudioType.Streaming)
            }
            "video-streaming" -> {
                playerBridge.audioRingingType = AudioType.VideoStreaming
                playerBridge.updateAudioTypeFromPlayer(AudioType.VideoStreaming)
            }
            "video" -> {
                playerBridge.audioRingingType = AudioType.Video
                playerBridge.updateAudioTypeFromPlayer(AudioType.Video)
            }
            "audio" -> {
                playerBridge.audioRingingType = AudioType.Audio
                playerBridge.updateAudioTypeFromPlayer(AudioType.Audio)
            }
            "podcast" -> {
                playerBridge.audioRingingType = AudioType.Podcast
                playerBridge.updateAudioTypeFromPlayer(AudioType.Podcast)
            }
            else -> {
                playerBridge.audioRingingType = AudioType.Triton
                playerBridge.updateAudioTypeFromPlayer(AudioType.Triton)
            }
        }
    }

    private fun updateAudioFromPlayer(newAudio: String) {
        playerBridge.updateAudioFromPlayer(newAudio)
    }

    private fun updateProgramAndRequestStatus(newMediaItem: MediaItem) {
        // Live items refresh the selected live entry and request player info in serviceScope.
        // On-demand items cancel that request and publish the podcast program.
        if (!newMediaItem.isAOD()) {
            updateSelectedLive(newMediaItem.description.mediaUri.toString())
            audioMediaManager.requestPlayerInfo(this@CopeMusicService.serviceScope)
        } else {
            audioMediaManager.cancelRequestPlayerInfo()
            playerPresentationListener.setPlayerProgram(podcastManager.getCurrentProgram(newMediaItem))
        }
    }

    private fun isAutoPlayingOnDemand() {
        // Stores in the "cope_prefs" file whether the current audio is on demand.
        val sharedPref = applicationContext.getSharedPreferences(
            "cope_prefs",
            Context.MODE_PRIVATE
        )
        with(sharedPref.edit()) {
            putBoolean(
                "from_on_demand",
                playerBridge.audioRingingType.isOnDemand
            )
            // apply writes asynchronously to disk, while the in-memory value updates at once.
            apply()
        }
    }

    /* Start the Player with a new audio */

    private fun launchPlayer(playWhenReady: Boolean, mediaId: String?) {
        // Sets the source, prepares, seeks to position 0 of the first window and only then applies
        // playWhenReady.
        serviceScope.launch {
            exoPlayer.setMediaSource(asMediaSource(mediaId))
            exoPlayer.prepare()
            exoPlayer.seekTo(0 , 0)
            exoPlayer.playWhenReady = playWhenReady
        }
    }

    private fun isMediaLiveSelectedFromService(mediaId: String?) {
        // Non-null, non-podcast ids flag the selection as coming from the service, and podcast or
        // null ids clear the error message.
        if (mediaId != null && !podcastManager.isPodcastMediaItem(mediaId)) {
            playerPresentationListener.setMediaSelectedFromService(true)
        } else {
            clearErrorMessage()
        }
    }

    private fun selectPodcastTab(
        parentId: String,
        result: Result<MutableList<MediaItem>>
    ) {
        // Requests the sections, then fetchPodcastSections answers the result.
        podcastManager.askForPodcastSections(this)
        fetchPodcastSections(result)
    }

    private fun selectContentToShow(
        parentId: String,
        result: Result<MutableList<MediaItem>>
    ) {
        // Dispatches on substrings of the id. Section ids log a click and request subsections, and
        // subsection ids are remembered and answered with their audio list, which may be null. Any
        // other id is treated as a broadcast id and answered with its live list.
        if (parentId.contains("PodcastSection")) {
            firebaseManager.eventAndroidAutoClickPodcastSection(
                podcastManager.getPodcastSectionTitle(parentId)
            )
            podcastManager.askForPodcastSubSections(
                podcastManager.getPodcastSectionUrl(parentId),
                this,
                this
            )
            fetchPodcastSubSections(result)
        } else if (parentId.contains("PodcastSubsection")) {
            subSectionIdSelectedByUser = parentId
            result.sendResult(podcastManager.getAudioList(parentId, this)?.toMutableList())
        } else {
            broadcastIdSelectedByUser = parentId
            result.sendResult(audioMediaManager.updateLiveListByBroadcastId(parentId).toMutableList())
        }
    }

    /**
     * Every client gets the same root id, and onLoadChildren must match it; the extras carry
     * content style hints for browsable and playable items.
     */
    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): BrowserRoot {
        val rootExtras = Bundle().apply {
            putInt("android.media.browse.CONTENT_STYLE_BROWSABLE_HINT", 1)
            putInt("android.media.browse.CONTENT_STYLE_PLAYABLE_HINT", 1)
        }
        val rootId: String = "music_service_root_id"
        return BrowserRoot(rootId, rootExtras)
    }

    override fun onLoadChildren(
        parentId: String,
        result: Result<MutableList<MediaItem>>
    ) {
        Log.i("BaseMusicService", "onLoadChildren $parentId")

        // Fixed ids map to the tabs, and any other id falls through to selectContentToShow.
        when (parentId) {
            "music_service_root_id" -> {
                val menuItems = MediaItemListProvider
                    .buildBrowsableMediaItems(this@CopeMusicService)
                result.sendResult(menuItems.toMutableList())
            }
            "music_service_broadcast_id" -> {
                firebaseManager.screenAndroidAutoEvent("click_androidauto_station_tab")
                fetchBroadcasts(result)
            }
            "music_service_live_id" -> {
                firebaseManager.screenAndroidAutoEvent("click_androidauto_live_tab")
                fetchLives(result)
            }
            "music_service_podcast_id" -> {
                firebaseManager.screenAndroidAutoEvent("click_androidauto_podcast_tab")
                selectPodcastTab(parentId, result)
            }
            "music_service_playing_id" -> {
                firebaseManager.screenAndroidAutoEvent("androidauto_playing_tab")
                result.sendResult(audioMediaManager.getPlayingList())
            }
            else -> selectContentToShow(parentId, result)
        }
    }
}
