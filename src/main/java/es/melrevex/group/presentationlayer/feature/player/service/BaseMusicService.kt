/*
 * Base for a background audio service that plays live streams and podcasts, publishes them to
 * media browsers and keeps a playback notification. onCreate sets up the media session, the media
 * manager and the view controller. The player state moves from created through initializing to
 * initialized or error. Browse requests that arrive earlier are detached and answered once that
 * state settles. setProgram and setMediaData update the current program in the media manager and
 * load its artwork through Glide into an inner target; each loaded bitmap rebuilds the
 * notification, which also decides whether the service stays in the foreground.
 */
package es.melrevex.group.presentationlayer.feature.player.service

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.support.v4.media.MediaBrowserCompat.MediaItem
import android.support.v4.media.session.MediaSessionCompat
import android.util.Log

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.net.toUri
import androidx.media.MediaBrowserServiceCompat
import androidx.media.MediaBrowserServiceCompat.Result

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.source.MediaSource

import es.melrevex.group.domainlayer.feature.main.CurrentLiveManager
import es.melrevex.group.domainlayer.feature.player.PlayerDomainBridge
import es.melrevex.group.player.AudioFocus
import es.melrevex.group.player.CopeCarConnection
import es.melrevex.group.player.SdosPlayerStatusEnum
import es.melrevex.group.player.appScope
import es.melrevex.group.player.closeAppScope
import es.melrevex.group.player.utils.MediaSourceConverter
import es.melrevex.group.presentationlayer.domain.DurationVo
import es.melrevex.group.presentationlayer.domain.LiveItemVo
import es.melrevex.group.presentationlayer.domain.LiveVo
import es.melrevex.group.presentationlayer.domain.MediaInfoVo
import es.melrevex.group.presentationlayer.domain.PlayerViewStateEnum
import es.melrevex.group.presentationlayer.domain.ProgramVo
import es.melrevex.group.presentationlayer.domain.ProgressTimeVo
import es.melrevex.group.presentationlayer.domain.voLiveToProgram
import es.melrevex.group.presentationlayer.feature.player.ErrorMessageListener
import es.melrevex.group.presentationlayer.feature.player.PlayerViewController
import es.melrevex.group.presentationlayer.feature.player.ViewPlayerListener
import es.melrevex.group.presentationlayer.feature.player.constant.State
import es.melrevex.group.presentationlayer.feature.player.extension.toProgramVo
import es.melrevex.group.presentationlayer.feature.player.listener.StateListener
import es.melrevex.group.presentationlayer.feature.player.notification.BaseNotificationPlayer
import es.melrevex.group.presentationlayer.utils.MediaUtils
import es.melrevex.group.presentationlayer.utils.toBitmap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

/**
 * Tag for every log call in this class except the fetch helpers, which log under their own tags.
 */
private const val LOG_TAG = "BaseMusicService"

abstract class BaseMusicService :
    MediaBrowserServiceCompat(),
    ViewPlayerListener,
    StateListener,
    ErrorMessageListener,
    CoroutineScope {

    /**
     * Whether the service is currently running in the foreground.
     */
    private var isForeground = false

    /**
     * Set in onCreate from the subclass's notificationPlayer, so updateNotification and onDestroy
     * fail if they run before onCreate.
     */
    private lateinit var currentNotificationPlayer: BaseNotificationPlayer

    /**
     * When true, updateNotification keeps the service in the foreground even while the status is
     * inactive.
     */
    var shouldPlayOnFocus = false

    /**
     * Last status pushed through updateServiceStatus; it starts as paused and is passed into every
     * notification build.
     */
    var status: SdosPlayerStatusEnum = SdosPlayerStatusEnum.SDOS_PLAYER_STATUS_PAUSED

    /**
     * Extra browse ids that notifyChildren refreshes along with its three fixed roots.
     */
    var broadcastIdSelectedByUser: String = ""
    var subSectionIdSelectedByUser: String = ""

    /**
     * Large image for the notification: the player logo from onCreate, later replaced by each
     * artwork load and cleared in onDestroy.
     */
    private var bitmapImage: Bitmap? = null
    abstract val job: Job
    abstract val mediaControllerCallback: PlayerViewController

    override fun onCreate() {
        super.onCreate()
        Log.i(LOG_TAG, "onCreate")
        // Taken before any notification is built, since updateNotification reads this lateinit
        // field.
        currentNotificationPlayer = notificationPlayer

        bitmapImage = AppCompatResources.getDrawable(this, es.melrevex.group.presentationlayer.R.drawable.ic_logo_player)?.toBitmap()
        // Must run before the controller call below, because it is what assigns
        // playerViewController from mediaControllerCallback.
        initMediaSession()
        audioMediaManager.initialize(this, this@BaseMusicService)
        playerViewController.initByService()
    }

    /**
     * Glide target that routes each outcome of an artwork load into bitmapImage and then rebuilds
     * the notification; on failure or clear the given drawable may be null, which leaves the
     * notification without a large image.
     */
    private inner class AudioTarget : CustomTarget<Bitmap>() {

        override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
            bitmapImage = bitmap
            updateNotification()
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            // With the request options in createBitmapAndUpdateNotification, this drawable is the
            // placeHolderForSong resource.
            bitmapImage = errorDrawable?.toBitmap()
            updateNotification()
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            bitmapImage = placeholder?.toBitmap()
            updateNotification()
        }
    }

    /**
     * Supplied by the subclass; the calls in this class go through playerBridge below instead.
     */
    abstract val playerManager: PlayerDomainBridge
    // Koin Section
    val currentLiveManager: CurrentLiveManager by lazy {
        getKoin().rootScope.get(named("currentLiveManager"))
    }
    val playerBridge: PlayerDomainBridge by lazy {
        getKoin().rootScope.get(named("playerDomainBridge"))
    }

    val audioFocus: AudioFocus by lazy {
        getKoin().rootScope.get()
    }

    val audioMediaManager: MediaManager by lazy {
        // Resolved from the application's app scope with this service as the parameter; onDestroy
        // closes that scope after this instance has been used.
        application.appScope.get { parametersOf(this) }
    }
    val podcastManager: PodcastManager by lazy {
        getKoin().rootScope.get(named("podcastManager"))
    }
    val copeCarConnection: CopeCarConnection by lazy {
        getKoin().rootScope.get()
    }
    private val mediaSourceConverter: MediaSourceConverter by lazy {
        getKoin().rootScope.get()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.i(LOG_TAG, "onStartCommand")
        // Passes true so a start request never takes the stop-foreground branch, even when the
        // status is inactive.
        updateNotification(true)
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        Log.i(LOG_TAG, "onTaskRemoved")
        // Pauses rather than stops, then drops foreground while keeping the notification, then
        // ends the service.
        player.pause()
        stopForeground(false)
        stopSelf()
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.i(LOG_TAG, "onDestroy")

        // The notification and the controller go first. The player is then detached from its
        // listener before stop, so the listener gets no callbacks from stopping and release.
        currentLiveManager.selectedStreamingInitialized = false
        currentNotificationPlayer.removePlayerNotification(this)
        playerViewController.onDestroyService()

        player.removeListener(playerListener)
        player.stop()
        player.release()

        isForeground = false
        bitmapImage = null
        // Cancels the job behind this service's coroutine scope and closes the app scope that
        // audioMediaManager came from.
        job.cancel()
        application.closeAppScope()
        mediaSession.isActive = false

        copeCarConnection.clear(this)
        audioMediaManager.onDestroyService()
        playerBridge.releaseFromService()
        // Drops any browse callbacks still queued by whenReady so they are never invoked after
        // destroy.
        onReadyListeners.clear()
        audioFocus.dropAudioFocus()
    }

    abstract val notificationPlayer: BaseNotificationPlayer

    abstract val notificationId: Int

    abstract val playerListener: Player.EventListener

    abstract val placeHolderForSong: Int

    abstract val player: Player

    abstract val mediaSession: MediaSessionCompat

    private fun initMediaSession() {
        // Binds the controller that the rest of the code talks to and activates the session so
        // controllers can connect.
        playerViewController = mediaControllerCallback
        mediaSession.isActive = true
    }

    abstract val mediaSessionConnection: MediaSessionConnector?

    suspend fun asMediaSource(mediaId: String?): MediaSource {
        // Update the current playing list with the new mediaId item
        val mediaItem = if (podcastManager.isPodcastMediaItem(mediaId)) {
            // Podcast ids are looked up in the podcast manager's current audio list, and a miss
            // passes null. Either branch refreshes browse children through notifyChildren.
            audioMediaManager.updatePlayingListByPodcastMediaItem(
                mediaItem = findPodcastAudioUsingId(mediaId)
            ) { notifyChildren() }
        } else {
            // Any other id, null included, is handled as a live id.
            audioMediaManager.updatePlayingListByLiveId(
                mediaId = mediaId,
            ) { notifyChildren() }
        }

        // mediaUri = url of the item found, or else the current or selected streaming url
        val mediaUri = mediaItem?.description?.mediaUri
            ?: (playerBridge.currentUrl.takeIf { !it.isNullOrBlank() } ?: currentLiveManager.selectedStreamingUrl).toUri()

        // Example: no item is found and playerBridge.currentUrl is blank, so the selected
        // streaming URL becomes the source.
        Log.i(LOG_TAG, "asMediaSource $mediaUri")
        // Build the media source with the item found and return
        return mediaSourceConverter.buildMediaSource(
            context = this,
            mediaUri = mediaUri,
            player = player,
            isCarConnected = copeCarConnection.isConnected(),
        )
    }

    override fun setMediaData(dataMedia: MediaInfoVo?) {
        // Stores the new info, then reads it back from the manager, so the artwork request uses
        // the manager's current values rather than the raw argument.
        audioMediaManager.updateMediaInfo(dataMedia)

        createBitmapAndUpdateNotification(
            dataMedia = audioMediaManager.getCurrentMediaInfo(),
            program = getPlayingItemAsProgram(),
        )
    }

    override fun setVideoData(liveVo: LiveVo?) {
        // It's a basic audio player, so nothing to do here
    }

    /**
     * Readiness gate for browse requests. Only a move to INITIALIZED or ERROR takes the lock and
     * calls onReadyListeners, each with true for INITIALIZED and false for ERROR. The list is not
     * emptied here, so a later move to either state calls the same listeners again.
     */
    private var state: State = State.STATE_CREATED
        set(value) {
            if (value == State.STATE_INITIALIZED || value == State.STATE_ERROR) {
                synchronized(onReadyListeners) {
                    Log.i(LOG_TAG, "state set synchronized $value")
                    field = value
                    onReadyListeners.forEach { listener ->
                        Log.i(LOG_TAG, "state onReadyListeners $value")
                        listener.invoke(state == State.STATE_INITIALIZED)
                    }
                }
            } else {
                Log.i(LOG_TAG, "state  $value")
                field = value
            }
        }

    override fun setDuration(duration: DurationVo) {
        // Nothing to doooooo!
    }

    override fun setPlayerStatusView(status: PlayerViewStateEnum) {
    }

    /**
     * Callbacks queued by whenReady while the state is still created or initializing; the list is
     * also the lock used by the state setter.
     */
    private val onReadyListeners = mutableListOf<(Boolean) -> Unit>()

    /**
     * @return true if the action was invoked right away, false if it was queued until the player is ready
     */
    fun whenReady(action: (Boolean) -> Unit): Boolean =
        when (state) { // When is not initialized.
            // Example: a browse request during initialization lands here and is queued, and the
            // caller gets false.
            State.STATE_CREATED, State.STATE_INITIALIZING -> {
                Log.i(LOG_TAG, "whenReady $state")
                onReadyListeners.add(action)
                false
            }
            else -> {
                Log.i(LOG_TAG, "whenReady STATE_INITIALIZED")
                // Any other state, ERROR included, runs the action at once, with true only when
                // initialized.
                val isInitialized = state == State.STATE_INITIALIZED
                action.invoke(isInitialized)
                true
            }
        }

    fun fetchLives(result: Result<MutableList<MediaItem>>) {
        // whenReady returns false when the action was queued. In that case detach tells
        // MediaBrowserServiceCompat that the result will be sent later, which it requires before
        // the load call returns.
        val resultSent = whenReady { isInitialized ->
            when (isInitialized) {
                true -> try {
                    result.sendResult(audioMediaManager.getLiveList())
                } catch (ex: Exception) {
                    // Sends null on failure so the browser is not left waiting.
                    result.sendResult(null)
                    Log.i("FetchLives", ex.message.toString())
                }
                false -> {
                    result.sendResult(null)
                }
            }
        }

        if (!resultSent) {
            result.detach()
        }
    }

    fun fetchBroadcasts(result: Result<MutableList<MediaItem>>) {
        val resultSent = whenReady { isInitialized ->
            when (isInitialized) {
                true -> try {
                    result.sendResult(audioMediaManager.getBroadcastList())
                } catch (ex: Exception) {
                    result.sendResult(null)
                    Log.i("FetchBroadcasts", ex.message.toString())
                }
                false -> {
                    result.sendResult(null)
                }
            }
        }

        if (!resultSent) {
            result.detach()
        }
    }

    fun fetchPodcastSections(result: Result<MutableList<MediaItem>>) {
        // Same pattern as fetchLives, but gated by the podcast manager's own section readiness
        // instead of the service state.
        val resultSent = podcastManager.whenReadySection { isInitialized ->
            when (isInitialized) {
                true -> try {
                    result.sendResult(podcastManager.getPodcastSections())
                } catch (ex: Exception) {
                    Log.i("FetchPodcastSections", ex.message.toString())
                }
                false -> {
                    result.sendResult(null)
                }
            }
        }

        if (!resultSent) {
            result.detach()
        }
    }

    fun fetchPodcastSubSections(result: Result<MutableList<MediaItem>>) {
        // Same gate for subsections, using the podcast manager's subsection readiness.
        val resultSent = podcastManager.whenReadySubSection { isInitialized ->
            when (isInitialized) {
                true -> try {
                    result.sendResult(podcastManager.getPodcastSubSections())
                } catch (ex: Exception) {
                    Log.i("FetchPodcastSubSections", ex.message.toString())
                }
                false -> {
                    result.sendResult(null)
                }
            }
        }

        if (!resultSent) {
            result.detach()
        }
    }

    fun findPodcastAudioUsingId(mediaId: String?): MediaItem? {
        // Returns null when there is no current list or no item carries this mediaId; the first
        // match wins.
        val currentList = podcastManager.getCurrentAudioList() ?: return null

        return currentList.find { mediaItem ->
            mediaItem.mediaId == mediaId
        }
    }

    override fun setProgram(live: LiveVo?) {
        Log.i(LOG_TAG, "setProgram $live")
        if (live != null) {
            // The converted program may be null. The safe calls with toString below then turn its
            // title and URL into the string "null".
            val currentProgram = live.voLiveToProgram()

            // Station still items
            val currentStation = currentLiveManager.selectedStation?.toProgramVo(applicationContext)

            val liveItemVoList = mutableListOf<LiveItemVo>()

            // Keeps only audio-streaming and station-streaming entries and skips later ones that
            // repeat a slugId. Example: slugIds a, a, b give a list of a and b.
            live.metadata?.streams?.onTheAir?.let { onTheAir ->
                onTheAir.filter {
                    it.type == "audio-streaming" || it.type == "station-streaming"
                }.forEach {
                    if (!liveItemVoList.any { item ->
                            it.slugId == item.slugId
                        }
                    ) {
                        liveItemVoList.add(
                            it
                        )
                    }
                }
            }

            audioMediaManager.setCurrentProgram(currentProgram)

            // The station placeholder is loaded when the program is null or is audio or video
            // streaming, and its streaming URL differs from the selected one. Otherwise the
            // program's own artwork is loaded.
            if ((currentProgram?.isAudioStreaming() == false && currentProgram.isVideoStreaming()
                .not()).not() &&
                isProgramPlaying(currentProgram?.url_streaming.toString()).not()
            ) {
                createBitmapNotificationStation()
            } else {
                createBitmapAndUpdateNotification(
                    dataMedia = audioMediaManager.getCurrentMediaInfo(),
                    program = audioMediaManager.getCurrentProgram(),
                )
            }

            clearErrorMessage()

            // Both managers get a callback that refreshes session metadata and browse children
            // once they have handled the change.
            podcastManager.onCurrentProgramChanged(currentProgram?.title.toString(), this@BaseMusicService) {
                mediaSessionConnection?.invalidateMediaSessionMetadata()
                notifyChildren()
            }

            audioMediaManager.onCurrentProgramChanged(
                programVo = currentProgram,
                stationVo = currentStation,
                currentAudioType = live.metadata?.type.toString(),
                otherStreamings = liveItemVoList,
                duration = live.metadata?.duration,
            ) {
                mediaSessionConnection?.invalidateMediaSessionMetadata()
                notifyChildren()
            }
        }
    }

    override fun clearError(clearError: Boolean) {
        // False leaves any error message currently shown in place.
        if (clearError) {
            clearErrorMessage()
        }
    }

    fun clearErrorMessage() {
        Log.i(LOG_TAG, "clearErrorMessage")
        mediaSessionConnection?.setCustomErrorMessage(null)
    }

    override fun onInitializing() {
        // This state only makes whenReady keep queuing; it does not call the queued listeners.
        state = State.STATE_INITIALIZING
        Log.i(LOG_TAG, "onInitializing")
    }

    override fun onIntialized() {
        // Calls the queued browse requests with true.
        state = State.STATE_INITIALIZED
        Log.i(LOG_TAG, "onIntialized")
    }

    fun updateServiceStatus(status: SdosPlayerStatusEnum) {
        this.status = status
        updateNotification()
    }

    /**
     * Builds from the item being played, the media info, the status and the latest bitmap, then
     * takes one of three paths. An inactive status with no start request and no pending focus play
     * drops foreground. Otherwise the first call goes foreground, and later calls repost. Example:
     * paused via updateServiceStatus with shouldPlayOnFocus false takes the first path.
     */
    private fun updateNotification(onStartService: Boolean = false) {
        val notification = currentNotificationPlayer.buildNotification(
            getPlayingItemAsProgram(),
            audioMediaManager.getCurrentMediaInfo(),
            status,
            mediaSession,
            bitmapImage,
        ).build()
        if (status.isPlayerInnactive() && !onStartService && !shouldPlayOnFocus) {
            stopForegroundNotification(notification)
        } else if (!isForeground) {
            startForegroundNotification(notification)
        } else {
            updateCurrentNotification(notification)
        }
    }

    private fun startForegroundNotification(notification: Notification) {
        try {
            Log.i(LOG_TAG, "startForeground")
            // If this throws, the notification is still posted and isForeground stays false, so
            // the next update tries to go foreground again.
            startForeground(notificationId, notification)
            isForeground = true
        } catch (ex: Exception) {
            Log.e(LOG_TAG, ex.toString())
            updateCurrentNotification(notification)
        }
    }

    private fun stopForegroundNotification(notification: Notification) {
        updateCurrentNotification(notification)
        Log.i(LOG_TAG, "stopForeground")
        // False keeps the notification that was just reposted above.
        stopForeground(false)
        isForeground = false
    }

    private fun updateCurrentNotification(notification: Notification) {
        Log.i(LOG_TAG, "updateCurrentNotification")
        val notificationManager: NotificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Reuses notificationId so each post replaces the same notification.
        notificationManager.notify(notificationId, notification)
    }

    /**
     * A program counts as playing only when its streaming URL equals the selected streaming URL
     * exactly.
     */
    private fun isProgramPlaying(programStreamingUrl: String): Boolean =
        currentLiveManager.selectedStreamingUrl == programStreamingUrl

    private fun getPlayingItemAsProgram(): ProgramVo? =
        if (isProgramPlaying(audioMediaManager.getCurrentProgram()?.url_streaming.toString())) {
            audioMediaManager.getCurrentProgram()
        } else {
            currentLiveManager.selectedStation?.toProgramVo(applicationContext)
        }

    private fun createBitmapAndUpdateNotification(
        dataMedia: MediaInfoVo?,
        program: ProgramVo?,
    ) {
        // Artwork order: the image of the best variant of the first media entry, then the program
        // image. Without any URL, the station placeholder is loaded instead.
        val media = dataMedia?.media?.firstOrNull()?.let { mediaItem ->
            MediaUtils.Presset.getBestMedia(mediaItem.media)
        }
        val url: String? = media?.image ?: program?.image
        val audioTarget = url?.let { imageUrl ->
            val options = RequestOptions()
                .transforms(CenterCrop(), RoundedCorners(8)) // Rounded corners of 8 px
                .placeholder(placeHolderForSong)
                .error(placeHolderForSong)

            Glide.with(this)
                .asBitmap()
                .load(imageUrl)
                .apply(options)
                .into(AudioTarget())
        }
        if (audioTarget == null) createBitmapNotificationStation()
    }

    private fun createBitmapNotificationStation() {
        // Loads a bundled drawable through the same target, so the notification is refreshed the
        // same way as for remote artwork.
        Glide.with(this)
            .asBitmap()
            .load(es.melrevex.group.presentationlayer.R.drawable.ic_place_holder_news)
            .into(AudioTarget())
    }

    private fun notifyChildren() {
        // Invalidates the three fixed browse roots and the ids last selected by the user, so
        // connected browsers reload them.
        notifyChildrenChanged("music_service_playing_id")
        notifyChildrenChanged("music_service_live_id")
        notifyChildrenChanged("music_service_broadcast_id")
        notifyChildrenChanged(broadcastIdSelectedByUser)
        notifyChildrenChanged(subSectionIdSelectedByUser)
    }

    override fun didUpdateProgressToTime(progressTime: ProgressTimeVo) {
    }

    /**
     * Exposes the state that drives whenReady.
     */
    override fun currentState(): State =
        state
}
