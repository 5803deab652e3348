/*
 * Shows a single-screen player for one fixed live stream, together with ads, link buttons, a
 * notifications prompt and an optional playback delay. Taps on the play button either call
 * playerBridge.playAudio directly or open the delay dialog first, and onDelayClick then decides
 * whether to change the delay or start playback. The player reports its state back through
 * setPlayerStatusView, which records it in status, updates the play/pause views, sends analytics
 * and calls startService while loading. The fields delaySound, playAfterDelayChoice and status are
 * shared between the click handlers and the dialog callbacks, and onDestroy tears down the ads,
 * the player and the music service.
 */
package es.melrevex.group.presentationlayer.feature.temporal

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.res.ResourcesCompat

import com.skyfishjy.library.RippleBackground

import es.melrevex.group.domainlayer.feature.player.AudioType
import es.melrevex.group.domainlayer.feature.player.PlayerDomainBridge
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.ads.AdsBannerManager
import es.melrevex.group.presentationlayer.ads.AdsInterstitialManager
import es.melrevex.group.presentationlayer.ads.didomi.AdsManager
import es.melrevex.group.presentationlayer.analytics.ComscoreManager
import es.melrevex.group.presentationlayer.domain.DurationVo
import es.melrevex.group.presentationlayer.domain.LiveVo
import es.melrevex.group.presentationlayer.domain.MediaInfoVo
import es.melrevex.group.presentationlayer.domain.PlayerViewStateEnum
import es.melrevex.group.presentationlayer.domain.PlayerViewStateEnum.PLAYER_VIEW_STATE_LOADING
import es.melrevex.group.presentationlayer.domain.PlayerViewStateEnum.PLAYER_VIEW_STATE_PAUSED
import es.melrevex.group.presentationlayer.domain.PlayerViewStateEnum.PLAYER_VIEW_STATE_PLAYING
import es.melrevex.group.presentationlayer.domain.ProgressTimeVo
import es.melrevex.group.presentationlayer.feature.delay.DelayDialogFragment
import es.melrevex.group.presentationlayer.feature.notifications.SharedPrefsNotificationManager
import es.melrevex.group.presentationlayer.feature.player.PlayerViewController
import es.melrevex.group.presentationlayer.feature.player.ViewPlayerListener
import es.melrevex.group.presentationlayer.feature.player.service.CopeMusicService
import es.melrevex.group.presentationlayer.feature.subscription.view.SubscribeDialogFragment
import es.melrevex.group.presentationlayer.utils.CopeAdBannerView
import es.melrevex.group.presentationlayer.utils.openLink

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

import org.koin.core.KoinComponent
import org.koin.core.inject
import org.koin.core.qualifier.named

/**
 * The coroutine scope runs on the main dispatcher under job, which onDestroy cancels.
 */
class TemporalPlayerActivity : AppCompatActivity(), ViewPlayerListener, KoinComponent,
    SubscribeDialogFragment.SubscribeDialogClickEvent, DelayDialogFragment.DelayDialogClickEvent, CoroutineScope {

    /* Lifecycle */

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_temp_full_player)

        // The interstitial manager is created only when Google ads are available, so it can stay
        // uninitialized, which is why onDestroy checks isInitialized before destroying it.
        if (adsManager.areGoogleAdsAvailable()) {
            adInterstitialManager = AdsInterstitialManager(applicationContext)
            adInterstitialManager.loadAd()
            AdsBannerManager.getBanner(adsBannerView, this)
        }

        // A "url" extra in the launching intent is opened at once, and onNewIntent does the same
        // for intents delivered to an existing instance.
        if (intent.hasExtra("url")) {
            openLink(this, intent.getStringExtra("url"))
        }

        // prefs must be assigned here before onAccept or onCancel can write to it. The
        // notifications dialog appears only while no "notification_preference" key is stored.
        prefs = getSharedPreferences("cope_prefs", Context.MODE_PRIVATE)

        if (!prefs.contains("notification_preference")) {
            SharedPrefsNotificationManager.showNotificationsDialog(this, supportFragmentManager)
        }

    }

    /**
     * initView runs on every resume, so the ripple animation restarts and the click listeners are
     * set again, each replacing the previous one.
     */
    override fun onResume() {
        super.onResume()
        initView()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null && intent.hasExtra("url")) {
            openLink(this, intent.getStringExtra("url"))
        }
    }

    /* Views */

    private val job = Job()

    /**
     * These lazy view lookups resolve on first access, which must come after setContentView in
     * onCreate or findViewById finds nothing.
     */
    private val viewRipple by lazy {
        findViewById<View>(R.id.player__view__ripple)
    }

    private val btnPlayPause by lazy {
        findViewById<View>(R.id.player__container_play)
    }

    private val imgPlayPause by lazy {
        findViewById<ImageView>(R.id.player__img__play_pause)
    }

    private val btnShowDetail by lazy {
        findViewById<Button>(R.id.player__btn__detail_program)
    }
    private val btnShowPodcast by lazy {
        findViewById<Button>(R.id.player__btn__podcast)
    }

    private val btnShowPodcastExtra by lazy {
        findViewById<Button>(R.id.player__btn__podcast_extra)
    }

    private val pbSongIndicator by lazy {
        findViewById<ProgressBar>(R.id.player__pb__preparing_song)
    }

    private val labelInfo by lazy {
        findViewById<AppCompatTextView>(R.id.player__label__title_song)
    }

    private val btnMenuNotifications by lazy {
        findViewById<ImageView>(R.id.activity_temp_full_player__img__menu_notifications)
    }

    private val adsBannerView by lazy {
        findViewById<CopeAdBannerView>(R.id.player__ads__banner_bottom)
    }

    private val containerDelay by lazy {
        findViewById<LinearLayout>(R.id.activity_temp_full_player__container__delay)
    }

    private val imgDelay by lazy {
        findViewById<ImageView>(R.id.activity_temp_full_player__img__delay)
    }

    /**
     * Last delay chosen in the dialog, where 0 means none. It is passed to every playAudio call
     * made from this activity.
     */
    private var delaySound = 0L

    /**
     * True only while a delay dialog opened from the play button is showing, so onDelayClick knows
     * it should start playback.
     */
    private var playAfterDelayChoice = false

    private lateinit var prefs: SharedPreferences

    /* Player properties */

    private val playerBridge: PlayerDomainBridge by inject(named("playerDomainBridge"))
    private val adsManager : AdsManager by inject(named("adsManager"))

    private lateinit var adInterstitialManager: AdsInterstitialManager

    /**
     * The controller receives this activity in both constructor arguments.
     */
    override var playerViewController = PlayerViewController(this, this)
    /**
     * Mirrors the last state given to setPlayerStatusView. It starts as PAUSED, so the first tap
     * is not treated as a tap while playing.
     */
    private var status = PLAYER_VIEW_STATE_PAUSED

    private fun showDelayDialog() {
        // The dialog receives the current delay and whether one is active. Because it is not
        // cancelable, it cannot be dismissed with back or an outside touch.
        DelayDialogFragment.newInstance(this, delaySound, delaySound > 0).apply {
            isCancelable = false
            show(this@TemporalPlayerActivity.supportFragmentManager, "dialog")
        }
    }

    private fun initView() {
        (viewRipple as RippleBackground).startRippleAnimation()
        btnPlayPause.setOnClickListener {
            // With a delay already set, the user picks the delay again before playing
            if ((playerBridge.delay ?: 0L) > 0L && status != PLAYER_VIEW_STATE_PLAYING) {
                playAfterDelayChoice = true
                showDelayDialog()
            } else {
                playerBridge.playAudio(true, "https://stream.example/live/radio.mp3.m3u", AudioType.Streaming, delaySound, this)
            }
        }

        showLinksButtons()

        btnMenuNotifications.setOnClickListener { openPopupMenu(it) }

        // The resource flag only hides the delay container; its click listener below is still set.
        if (!resources.getBoolean(R.bool.show_button_delay)) {
            containerDelay.visibility = View.GONE
        }

        containerDelay.setOnClickListener {
            playAfterDelayChoice = false
            showDelayDialog()
        }
    }

    private fun showLinksButtons() {
        // The detail button is always shown, while the two podcast buttons depend on bool
        // resources.
        configButton(true, btnShowDetail, getString(R.string.url_web))
        configButton(resources.getBoolean(R.bool.show_button_podcast), btnShowPodcast, getString(R.string.url_podcast))
        configButton(resources.getBoolean(R.bool.show_button_podcast_extra), btnShowPodcastExtra, getString(R.string.url_podcast_extra))
    }

    /**
     * A hidden button gets no listener here, but any listener set earlier stays attached.
     */
    private fun configButton(visibility: Boolean, btn: Button, url: String ) {
        if(visibility) {
            btn.visibility = View.VISIBLE
            btn.setOnClickListener {
                openLink(this, url)
            }
        } else {
            btn.visibility = View.GONE
        }
    }

    /* Player necessary overrides */

    override fun setProgram(live: LiveVo?) {}
    override fun setMediaData(mediaInfoVo: MediaInfoVo?) {}
    override fun didUpdateProgressToTime(progressTime: ProgressTimeVo) {}
    override fun setVideoData(liveVo: LiveVo?) {}
    override fun setDuration(duration: DurationVo) {}

    /**
     * The progress bar is hidden first so that only the LOADING branch shows it. PLAYING shows the
     * pause icon and calls uxStart; every other state shows the play icon and calls uxStop, once
     * per call of this method.
     */
    override fun setPlayerStatusView(status: PlayerViewStateEnum) {

        this.status = status

        pbSongIndicator.visibility = View.GONE

        when (status) {
            PLAYER_VIEW_STATE_PLAYING -> {
                imgPlayPause.visibility = View.VISIBLE
                imgPlayPause.setImageResource(R.drawable.ic_pause)
                labelInfo.text = getString(R.string.pause)
                sendPlayAnalytics()
            }
            PLAYER_VIEW_STATE_LOADING -> {
                imgPlayPause.visibility = View.GONE
                pbSongIndicator.visibility = View.VISIBLE
                // Calls startService with this activity each time the loading state is reported.
                startService(this)
            }
            else -> {
                imgPlayPause.visibility = View.VISIBLE
                imgPlayPause.setImageResource(R.drawable.ic_play)
                labelInfo.text = getString(R.string.listen)
                sendStopAnalytics()
            }
        }
    }

    /* Main events */

    private fun openPopupMenu(view: View) {
        PopupMenu(this, view).run {
            menuInflater.inflate(R.menu.temp_menu, menu)
            // Only the alerts item has an action, and the listener returns true for every item, so
            // each click is consumed.
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.temp_menu__alerts -> SharedPrefsNotificationManager.showNotificationsDialog(
                        this@TemporalPlayerActivity,
                        supportFragmentManager
                    )
                }

                true
            }
            show()
        }
    }

    /* Analytics */

    private fun sendPlayAnalytics() {
        ComscoreManager.uxStart()
    }

    private fun sendStopAnalytics() {
        ComscoreManager.uxStop()
    }

    /* Extras */

    override fun onDestroy() {
        // The banner is destroyed first, then the interstitial if it was created. The job is
        // cancelled, the player released and CopeMusicService stopped, all before super.onDestroy.
        adsBannerView.destroy()
        if (::adInterstitialManager.isInitialized) {
            adInterstitialManager.destroy()
        }
        job.cancel()
        playerBridge.release()
        stopService(Intent(this, CopeMusicService::class.java))
        super.onDestroy()
    }

    companion object {
        const val TAG = "TemporalPlayerActivity"
    }

    /**
     * Stores true as the notification permission in prefs, and onCancel stores false.
     */
    override fun onAccept() {
        SharedPrefsNotificationManager.saveNotificationPermission(true, prefs)
    }

    override fun onCancel() {
        SharedPrefsNotificationManager.saveNotificationPermission(false, prefs)
    }

    /**
     * A delay of 0 means no delay. The value is always stored for the next playAudio call. It is
     * pushed to the running stream while playing, and starts playback when the dialog was opened
     * from the play button.
     */
    override fun onDelayClick(delay: Long) {
        changeDelayImageState(delay)
        delaySound = delay
        // For example, picking 10 while PLAYING calls changeDelay(10); picking 10 while paused,
        // after opening the dialog from the play button, calls playAudio with 10. Picking it while
        // paused from the delay container only stores it.
        if (status == PLAYER_VIEW_STATE_PLAYING) {
            playerBridge.changeDelay(delaySound)
        } else if (playAfterDelayChoice) {
            playerBridge.playAudio(true, "https://stream.example/live/radio.mp3.m3u", AudioType.Streaming, delaySound, this)
        }
        // Cleared after every choice, so a later pick from the delay container does not start
        // playback.
        playAfterDelayChoice = false
    }

    private fun changeDelayImageState(delay: Long){
        // Only an exact 0 shows the transparent background and the off icon; any other value,
        // negative included, shows the rounded background and the on icon.
        if(delay == 0L){
            containerDelay.background = ResourcesCompat.getDrawable(resources, R.drawable.ic_player_transparent, null)
            imgDelay.setImageResource(R.drawable.ic_delay_off)
        }else{
            containerDelay.background = ResourcesCompat.getDrawable(resources, R.drawable.bg_rectangle_round_corners, null)
            imgDelay.setImageResource(R.drawable.ic_delay_on)
        }
    }
}
