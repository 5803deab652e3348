/*
 * Hosts the main screen: it starts the mini player's service, reads the launch intent and the
 * shared preferences called "cope_prefs", and then renders whichever screen the view model posts
 * into the content container. Bottom navigation clicks go to MainActivityViewModel, whose
 * mainState LiveData comes back through processRenderState to the render helpers, and all of them
 * end in setFragment, addFragment and commitFragmentTransaction, which also reload the ad banner
 * after each commit. The toolbar is kept in step with the fragment back stack by a back-stack
 * listener and by fragment attach and detach callbacks. On each resume the update manager's
 * parameters are fetched and may swap the whole screen for a maintenance or force-update fragment
 * until resetMainActivity restores it. Playback itself is delegated to the player bridge, with the
 * stream chosen from preferences, intent extras and the car connection state.
 */
package es.melrevex.group.presentationlayer.feature.main.view.ui

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.bottomnavigation.BottomNavigationView
import es.melrevex.group.domainlayer.feature.main.CurrentLiveManager
import es.melrevex.group.domainlayer.feature.main.MainDomainLayerBridge
import es.melrevex.group.domainlayer.feature.player.AudioType
import es.melrevex.group.domainlayer.feature.player.PlayerDomainBridge
import es.melrevex.group.player.CopeCarConnection
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.ads.AdsBannerListener
import es.melrevex.group.presentationlayer.ads.AdsBannerManager
import es.melrevex.group.presentationlayer.ads.AudienceNetworkInitializeHelper
import es.melrevex.group.presentationlayer.ads.didomi.AdsManager
import es.melrevex.group.presentationlayer.analytics.FirebaseManager
import es.melrevex.group.presentationlayer.base.BaseMvvmActivity
import es.melrevex.group.presentationlayer.base.FailureVo
import es.melrevex.group.presentationlayer.base.ScreenState
import es.melrevex.group.presentationlayer.domain.MediaXVo
import es.melrevex.group.presentationlayer.domain.boToVoMediaX
import es.melrevex.group.presentationlayer.domain.voToBoStationItem
import es.melrevex.group.presentationlayer.feature.auto_play.SharedPrefsAutoPlayManager
import es.melrevex.group.presentationlayer.feature.force_update.ForceUpdateFragment
import es.melrevex.group.presentationlayer.feature.info_live.view.ui.LiveContainerFragment
import es.melrevex.group.presentationlayer.feature.main.view.state.MainState
import es.melrevex.group.presentationlayer.feature.main.viewmodel.MainActivityViewModel
import es.melrevex.group.presentationlayer.feature.maintenance.MaintenanceFragment
import es.melrevex.group.presentationlayer.feature.menu.view.ui.BaseMenuFragment
import es.melrevex.group.presentationlayer.feature.menu.view.ui.MenuFragment
import es.melrevex.group.presentationlayer.feature.more_broadcast.MusicBroadcastManager
import es.melrevex.group.presentationlayer.feature.news.view.ui.NewsFragment
import es.melrevex.group.presentationlayer.feature.notifications.SharedPrefsNotificationManager
import es.melrevex.group.presentationlayer.feature.player.MiniPlayerOnTouchListener
import es.melrevex.group.presentationlayer.feature.player.MiniPlayerView
import es.melrevex.group.presentationlayer.feature.player.service.CancelNotificationBroadcastReceiver
import es.melrevex.group.presentationlayer.feature.player.view.ui.FullPlayerFragment
import es.melrevex.group.presentationlayer.feature.program_details.view.ui.ProgramDetailsFragment
import es.melrevex.group.presentationlayer.feature.programming.view.ui.ProgrammingFragment
import es.melrevex.group.presentationlayer.feature.results.view.ui.ResultsFragment
import es.melrevex.group.presentationlayer.feature.subscription.view.SubscribeDialogFragment
import es.melrevex.group.presentationlayer.feature.update.UpdateManager
import es.melrevex.group.presentationlayer.feature.video.view.VideoInfoFragment
import es.melrevex.group.presentationlayer.feature.video.view.VideoPlayActivity
import es.melrevex.group.presentationlayer.main.BottomNavigationManager
import es.melrevex.group.presentationlayer.main.StatusBarManager
import es.melrevex.group.presentationlayer.utils.CopeAdBannerView
import es.melrevex.group.presentationlayer.utils.SimpleClickListener
import es.melrevex.group.presentationlayer.utils.getBroadcastItem
import es.melrevex.group.presentationlayer.utils.getDefaultBroadcastItem
import es.melrevex.group.presentationlayer.utils.isStreaming
import es.melrevex.group.presentationlayer.utils.openLink
import es.melrevex.group.presentationlayer.utils.setStatusBar
import es.melrevex.group.presentationlayer.utils.setToolbar
import es.melrevex.group.presentationlayer.utils.setVisibility
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named

/**
 * Acts as the coroutine scope for its own work and as the click receiver for the subscribe dialog,
 * whose answer is stored as the notification permission.
 */
class MainActivity : BaseMvvmActivity<MainActivityViewModel, MainDomainLayerBridge, MainState>(),
    CoroutineScope, SubscribeDialogFragment.SubscribeDialogClickEvent {

    override fun getViewModelClass(): Class<MainActivityViewModel> = MainActivityViewModel::class.java

    /**
     * Read through a getter each time, so it can name job even though job is declared below;
     * everything launched in this scope runs on the main thread and stops when job is cancelled in
     * onDestroy.
     */
    override val coroutineContext: CoroutineContext get() = Dispatchers.Main + job

    /**
     * Parent of every coroutine started from this activity; onDestroy cancels it.
     */
    private val job = Job()

    // Player
    private val playerBridge: PlayerDomainBridge by inject(named("playerDomainBridge"))
    /**
     * Assigned in onCreate before any use and reassigned by onNewIntent and refreshBroadcast;
     * onAccept and onCancel need it, so they must not run before onCreate.
     */
    private lateinit var prefs: SharedPreferences
    private val currentLiveManager: CurrentLiveManager by inject(named("currentLiveManager"))
    private val adsManager: AdsManager by inject(named("adsManager"))

    // Main
    private val mainBridge: MainDomainLayerBridge by inject(named("mainDomainLayerBridge"))
    private val copeCarConnection: CopeCarConnection by inject()
    private val firebaseManager: FirebaseManager by inject()
    private val updateManager: UpdateManager by inject(named("updateManager"))
    /**
     * Resolved on first use from the instance the base activity provides, so it is not touched
     * before onCreate.
     */
    private val mainViewModel: MainActivityViewModel by lazy { viewModelInstance }
    /**
     * These lazy lookups only work after setContentView in onCreate; an earlier read would find no
     * view. This one is nullable, so every use goes through ?.
     */
    private val bottomNavigationView: BottomNavigationView? by lazy {
        findViewById(R.id.activity_main__bnv__navigation)
    }
    private val adsBannerView: CopeAdBannerView by lazy {
        findViewById(R.id.activity_main__view__ads_banner)
    }
    private val adsBannerCloseView: View by lazy {
        findViewById(R.id.activity_main__img__ads_close)
    }
    private val miniPlayerView: MiniPlayerView by lazy {
        findViewById(R.id.activity_main__mp__player)
    }

    val toolbar: Toolbar by lazy {
        findViewById(R.id.activity_main__toolbar__component)
    }

    /**
     * The order matters: prefs must be loaded before the broadcast-first flag is computed, and
     * initActivity runs last so observers are attached after the selected station and flags are
     * set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // Starts the player service before anything asks the bridge to play.
        miniPlayerView.startService(this)
        prefs = getSharedPreferences("cope_prefs", MODE_PRIVATE)

        // A notification that carries a "url" extra is logged as a click and its link is opened on
        // top of the normal start-up.
        if (intent.hasExtra("url")) {
            sendNotificationEvent(intent)
            openLink(this@MainActivity, intent.getStringExtra("url"))
        }
        // Only a non-default broadcast item overrides the station; with the default item,
        // selectedStation keeps whatever value it already had.
        val broadcastItem = this.getBroadcastItem()
        if (broadcastItem != this.getDefaultBroadcastItem()) {
            currentLiveManager.selectedStation = broadcastItem.voToBoStationItem()
        }
        // shouldBroadcastBePlayedFirst reads BROADCAST_FIRST with a default of true, and only
        // afterwards does updateBroadcastFirstPrefs store false when the key is missing, so that
        // default applies on the first launch only.
        currentLiveManager.broadcastFirst = shouldBroadcastBePlayedFirst()
        updateBroadcastFirstPrefs()

        // Sends the stored token only when the key exists; a missing key yields the empty default,
        // and the let still runs with "".
        getSharedPreferences("cope_prefs", MODE_PRIVATE)
            .getString("token_preference", "")?.let { mainViewModel.sendBesoccerToken(it) }

        // When the car connection is not set up yet, a fixed broadcast name is written into prefs
        // before anything reads it.
        if (copeCarConnection.isNotInitialized()) {
            MusicBroadcastManager.saveBroadcastPreferences(prefs, "Tiempo de Juego")
        }

        updateFromOnDemandPrefs()
        AudienceNetworkInitializeHelper.initialize(this)

        // During on-demand playback the live media info is not requested, so the running episode
        // is left alone.
        if (!playerBridge.audioRingingType.isOnDemand) {
            requestData()
        }

        initActivity()
    }

    private fun initActivity() {
        initModel()
        initView()
    }


    /**
     * The "url" branch is checked first, so an intent carrying both "url" and "activateStream"
     * only opens the link.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        when {
            (intent?.hasExtra("url") == true) -> {
                sendNotificationEvent(intent)
                openLink(this@MainActivity, intent.getStringExtra("url"))
            }

            intent?.getBooleanExtra("activateStream", false) == true -> {
                mainViewModel.requestMediaInfo(this@MainActivity)
                prefs = getSharedPreferences("cope_prefs", MODE_PRIVATE)

                // Picks the stream from the saved "Broadcast" preference. A missing key gives ""
                // and any name not listed falls to the else branch, the main stream. Each branch
                // asks the bridge to play with auto-play on, as a streaming type, from position 0.
                when (prefs.getString("Broadcast", "").toString()) {
                    "Cadena 100" -> playerBridge.playAudio(true,
                        "https://music-one.streaming.example/playlist.m3u8",
                        AudioType.Streaming,
                        0,
                        this@MainActivity)
                    "MegaStar" -> playerBridge.playAudio(true,
                        "https://music-two.streaming.example/playlist.m3u8",
                        AudioType.Streaming,
                        0,
                        this@MainActivity)
                    "RockFM" ->
                        playerBridge.playAudio(true,
                            "https://music-three.streaming.example/playlist.m3u8",
                            AudioType.Streaming,
                            0,
                            this@MainActivity)
                    else -> playerBridge.playAudio(true,
                        "https://main.streaming.example/radio/net2.mp3.m3u",
                        AudioType.Streaming,
                        0,
                        this@MainActivity)
                }
            }
        }
    }

    /**
     * Sends title, body and url extras to analytics; missing extras go through as null.
     */
    private fun sendNotificationEvent(intent: Intent) {
        firebaseManager.notificationClicked(
            title = intent.getStringExtra("title"),
            body = intent.getStringExtra("body"),
            url = intent.getStringExtra("url"),
        )
    }

    /**
     * Same station choice as the activateStream branch of onNewIntent: it refreshes media info,
     * rereads prefs and plays the stream mapped from the "Broadcast" preference, falling back to
     * the main stream.
     */
    fun refreshBroadcast(){
        mainViewModel.requestMediaInfo(this@MainActivity)
        prefs = getSharedPreferences("cope_prefs", MODE_PRIVATE)

        when (prefs.getString("Broadcast", "").toString()) {
            "Cadena 100" -> playerBridge.playAudio(true,
                "https://music-one.streaming.example/playlist.m3u8",
                AudioType.Streaming,
                0,
                this@MainActivity)
            "MegaStar" -> playerBridge.playAudio(true,
                "https://music-two.streaming.example/playlist.m3u8",
                AudioType.Streaming,
                0,
                this@MainActivity)
            "RockFM" ->
                playerBridge.playAudio(true,
                    "https://music-three.streaming.example/playlist.m3u8",
                    AudioType.Streaming,
                    0,
                    this@MainActivity)
            else -> playerBridge.playAudio(true,
                "https://main.streaming.example/radio/net2.mp3.m3u",
                AudioType.Streaming,
                0,
                this@MainActivity)
        }
    }
    /**
     * The base activity uses this as the host it works against.
     */
    override fun getViewInstance(): FragmentActivity {
        return this
    }

    /**
     * Stores the answer to the subscribe dialog as the notification permission flag.
     */
    override fun onAccept() {
        SharedPrefsNotificationManager.saveNotificationPermission(true, prefs)
    }

    override fun onCancel() {
        SharedPrefsNotificationManager.saveNotificationPermission(false, prefs)
    }

    private fun initModel() {
        initMainState()
        initShowLiveViewState()
    }

    private fun initMainState() {
        // Bound to this activity's lifecycle, so renders are delivered only while it is started.
        // resetMainActivity calls this again after an update screen is cleared.
        mainViewModel.mainState.observe(this) { screenState ->
            when (screenState) {
                is ScreenState.Render -> processRenderState(screenState.renderState)
                ScreenState.Loading -> loading()
                // Reselecting the current tab posts no render (null): nothing to do.
                else -> {}
            }
        }
    }

    /**
     * Each true value may open the live info sheet and then asks the bridge to play. A false value
     * does nothing.
     */
    private fun initShowLiveViewState() {
        mainViewModel.showLiveViewState.observe(this) { showLiveDetails ->
            if (showLiveDetails) {
                // The sheet opens when the current audio is streaming or the car connection is not
                // set up. Playback is requested even when the sheet is not shown.
                if (playerBridge.audioRingingType.isStreaming() || this.copeCarConnection.isNotInitialized()) {
                    LiveContainerFragment.newInstance()
                        .show(this@MainActivity.supportFragmentManager, "LiveInfoFragment")
                }
                playerBridge.playAudio(getAutoPlay(),
                    getAudioToPlay(),
                    getAudioType(),
                    0,
                    this@MainActivity)
            }
        }
    }

    /**
     * Marks "from_on_demand" only when on-demand audio has already advanced past 0. Nothing in
     * this class clears the flag.
     */
    private fun updateFromOnDemandPrefs() {
        if (playerBridge.audioRingingType.isOnDemand && playerBridge.currentPosition > 0) {
            val editor = prefs.edit()
            editor.putBoolean("from_on_demand", true)
            editor.apply()
        }
    }

    /**
     * Worked example: auto-play disabled but the intent has activateStream=true, the player is
     * stopped, and the selected live type is "audio". The result is (false || true) && true &&
     * true = true. If the selected live is "video-streaming", or the player is already running,
     * the result is false whatever the preferences say.
     */
    private fun getAutoPlay(): Boolean {
        return ((SharedPrefsAutoPlayManager.isAutoPlayEnabled(prefs) || intent?.getBooleanExtra(
            "activateStream",
            false) == true) && !playerBridge.isPlayerRunning && currentLiveManager.selectedStreamingLive?.type != "video-streaming")
    }

    /**
     * Without a car connection, the selected live stream URL is used. Otherwise the current URL is
     * kept so the ongoing audio is not switched. The result may be null.
     */
    private fun getAudioToPlay(): String? {
        return if (copeCarConnection.isNotInitialized()) {
            currentLiveManager.selectedStreamingUrl
        } else {
            playerBridge.currentUrl
        }
    }

    /**
     * Pairs with getAudioToPlay: it returns Streaming for the selected live URL, and otherwise the
     * bridge's current type.
     */
    private fun getAudioType(): AudioType {
        return if (copeCarConnection.isNotInitialized()) {
            AudioType.Streaming
        } else {
            playerBridge.audioRingingType
        }
    }

    /**
     * Example: a non-default station is selected and auto-play is on. On the first run
     * BROADCAST_FIRST is missing, so its default true gives true. Once updateBroadcastFirstPrefs
     * has stored false, later runs give false unless something else writes true.
     */
    private fun shouldBroadcastBePlayedFirst(): Boolean {
        val fromBroadcasts =
            currentLiveManager.selectedStation != null && currentLiveManager.selectedStation != this.getDefaultBroadcastItem().voToBoStationItem()
        return fromBroadcasts && SharedPrefsAutoPlayManager.isAutoPlayEnabled(prefs) &&
            prefs.getBoolean("BROADCAST_FIRST", true)
    }

    /**
     * Writes only when the key is absent, so a value stored elsewhere is never overwritten.
     */
    private fun updateBroadcastFirstPrefs() {
        if (!prefs.contains("BROADCAST_FIRST")) {
            prefs.edit().putBoolean("BROADCAST_FIRST", false).apply()
        }
    }

    /**
     * Wires the toolbar, navigation, mini player, banner close button and fragment callbacks. It
     * needs the views inflated in onCreate.
     */
    private fun initView() {
        setSupportActionBar(toolbar);
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // Returning true marks the tapped item as selected. What screen appears is decided by the
        // view model through mainState.
        bottomNavigationView?.setOnNavigationItemSelectedListener { menuItem ->
            mainViewModel.onBottomNavigationViewItemClicked(menuItem)
            true
        }

        // Setting the selection goes through the listener above, so the home item posts the first
        // screen through the view model.
        bottomNavigationView?.selectedItemId = R.id.option_home
        // A click and the custom touch listener both open the full player sheet.
        miniPlayerView.setOnClickListener(object : SimpleClickListener() {
            override fun onSimpleClickListener(view: View) {
                handleEventMiniPlayer()
            }
        })
        miniPlayerView.setOnTouchListener(MiniPlayerOnTouchListener
        {
            handleEventMiniPlayer()
        })

        // Hides the banner only until the next commit, because loadAds can show it again when a
        // banner loads.
        adsBannerCloseView.setOnClickListener {
            adsBannerCloseView.visibility = View.GONE
            adsBannerView.visibility = View.GONE
        }

        // The toolbar back arrow pops one back-stack entry, which then fires the back-stack
        // listener and the detach callback below.
        toolbar.findViewById<ImageView>(R.id.activity_main__img__back).setOnClickListener {
            supportFragmentManager.popBackStack()
        }

        // The toolbar and the status bar follow the screen on top of the back stack.
        supportFragmentManager.addOnBackStackChangedListener { setToolbar(); setStatusBar() }

        // Registered as non-recursive (the false argument), so only fragments added directly to
        // this activity's manager update the toolbar.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object :
            FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(
                fm: FragmentManager,
                f: Fragment,
                context: Context,
            ) {
                // The full player sheet uses this tag and is skipped, so opening it leaves the
                // toolbar unchanged. For other fragments, the arrow shows whenever the back stack
                // is not empty, and the fragment tag becomes the title.
                if (f.tag != "PlayerFragment") {
                    this@MainActivity.setConfigToolbar(this@MainActivity.supportFragmentManager.backStackEntryCount > 0,
                        f.tag)
                }
            }

            // After a detach, the title comes from the name of the top back-stack entry. With an
            // empty stack, the arrow is hidden and the title stays "".
            override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
                val count = this@MainActivity.supportFragmentManager.backStackEntryCount
                var title: String? = ""

                if (count > 0) {
                    val entry: FragmentManager.BackStackEntry =
                        this@MainActivity.supportFragmentManager.getBackStackEntryAt(count - 1)
                    title = entry.name
                }

                this@MainActivity.setConfigToolbar(this@MainActivity.supportFragmentManager.backStackEntryCount > 0,
                    title)
            }

        }, false)

    }

    fun hideToolbar() {
        supportActionBar?.hide()
    }

    /**
     * Makes the status bar transparent and lays content out behind it, then asks for the insets to
     * be dispatched again so views can adjust.
     */
    fun hideStatusBar() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT

        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window?.decorView?.requestApplyInsets()
    }

    fun showStatusBar() {
        StatusBarManager.setStatusBar(window)
    }

    fun showToolbar() {
        supportActionBar?.show()
    }

    private fun handleEventMiniPlayer() {
        showBottomDialog()
    }

    /**
     * Opened with the "PlayerFragment" tag, which the attach callback skips.
     */
    fun showBottomDialog() {
        FullPlayerFragment.newInstance()
            .show(this@MainActivity.supportFragmentManager, "PlayerFragment")
    }

    /**
     * Does nothing while finishing. Otherwise it shows the video info sheet and also starts the
     * video player activity with the same "media" bundle.
     */
    fun showVideoLiveDialog(media: MediaXVo) {
        if (!isFinishing) {
            val bundle = bundleOf("media" to media)
            val video = VideoInfoFragment.newInstance(bundle)
            video.show(this@MainActivity.supportFragmentManager, "VideoInfoFragment")
            var intento = Intent(this, VideoPlayActivity::class.java)
            intento.putExtras(bundle)
            startActivity(intento)
        }
    }

    /**
     * Passes the bridge's current media, converted to a view object, together with the playback
     * position so the sheet can continue from there.
     */
    fun showVideoDialog() {
        if (!isFinishing) {
            val bundle = bundleOf("media" to boToVoMediaX(playerBridge.currentMedia),
                "media_position" to playerBridge.currentPosition)
            val video = VideoInfoFragment.newInstance(bundle)
            video.show(this@MainActivity.supportFragmentManager, "VideoInfoFragment")
        }
    }

    /**
     * Example: arrow=true and title "Resultados" show the back arrow and that title and hide the
     * icon. A null or empty title, or one containing DIDOMI, shows the default player title
     * instead.
     */
    private fun setConfigToolbar(arrow: Boolean, title: String?) {
        toolbar.findViewById<ImageView>(R.id.activity_main__img__icon).setVisibility(!arrow)
        toolbar.findViewById<AppCompatTextView>(R.id.activity_main__lb__title).setVisibility(arrow)
        toolbar.findViewById<AppCompatTextView>(R.id.activity_main__lb__title).setText(
            if (title.isNullOrEmpty() || title.contains(DIDOMI)) {
                getString(R.string.player_default_title)
            } else {
                title
            }
        )
        toolbar.findViewById<ImageView>(R.id.activity_main__img__back).setVisibility(arrow)

    }

    /**
     * Maps each state to a render helper. Several states share a screen, for example two of them
     * both go to renderProgramDetailsFragment.
     */
    private fun processRenderState(renderState: MainState) {
        when (renderState) {
            is MainState.ShowProgramingFragment -> renderProgramingFragment()
            is MainState.ShowProgramsFragment -> renderProgramsFragment(renderState.url)
            is MainState.ShowResultsFragment -> renderResultsFragment()
            MainState.ShowElPartidazoFragment -> renderElPartidazoFragment()
            MainState.ShowElPirataFragment -> renderProgramDetailsFragment()
            MainState.ShowTdJFragment -> renderProgramDetailsFragment()
            MainState.ShowVivirLaFeFragment -> renderVivirLaFeFragment()
            is MainState.ShowError -> renderError(renderState.failure)
            MainState.ShowHomeFragment -> renderHomeFragment()
            MainState.ShowMenuFragment -> renderMenuFragment()
            is MainState.ShowNewsFragment -> renderNewsFragment(renderState.url)
        }
    }

    /**
     * Loading only writes a debug log. No progress view is shown.
     */
    private fun loading() {
        Log.d("MainActivity", "loading")
    }

    /**
     * Each tab render replaces the content through setFragment, which clears the back stack first.
     */
    private fun renderHomeFragment() {
        val bundle = bundleOf("url_detail" to "https://www.radio.example/api/es/appbeta/channel/5")
        setFragment(NewsFragment.newInstance(bundle), "NewsFragment", false)
    }

    private fun renderProgramDetailsFragment() {
        val bundle = bundleOf("url_detail" to "https://www.radio.example/api/es/appbeta/program/3")
        setFragment(ProgramDetailsFragment.newInstance(bundle),
            "ProgramDetailsFragment",
            false)
    }

    private fun renderElPartidazoFragment() {
        val bundle = bundleOf("url_detail" to "https://www.radio.example/api/es/appbeta/program/1")
        setFragment(ProgramDetailsFragment.newInstance(bundle),
            "ProgramDetailsFragment",
            false)
    }

    private fun renderNewsFragment(url: String) {
        val bundle = bundleOf("url_detail" to url)
        setFragment(NewsFragment.newInstance(bundle), "NewsFragment", false)
    }

    /**
     * The only tab render added to the back stack. Its tag "Resultados" becomes the entry name
     * that the detach callback shows as the title.
     */
    private fun renderResultsFragment() {
        setFragment(ResultsFragment.newInstance(),
            "Resultados",
            true)
    }

    private fun renderProgramsFragment(url: String) {
        val bundle = bundleOf("url_detail" to url)
        setFragment(ProgramDetailsFragment.newInstance(bundle),
            "ProgramDetailsFragment",
            false)
    }

    private fun renderMenuFragment() {
        val bundle = bundleOf("type" to BaseMenuFragment.Type.MENU)
        setFragment(MenuFragment.newInstance(bundle), "MenuFragment", false)
    }

    private fun renderVivirLaFeFragment() {
        val bundle = bundleOf("url_detail" to "https://www.radio.example/api/es/appbeta/program/1")
        setFragment(ProgramDetailsFragment.newInstance(bundle),
            "ProgramDetailsFragment",
            false)
    }

    private fun renderProgramingFragment() {
        setFragment(ProgrammingFragment.newInstance(),
            "ProgrammingFragment",
            false)
    }

    private fun renderError(failure: FailureVo?) {
        Log.w("MainActivity", "FAILURE: $failure")
    }

    /**
     * A null fragment is ignored. Otherwise the whole back stack is cleared and the container
     * content is replaced, so a tab switch never keeps screens from another tab.
     */
    private fun setFragment(fragment: Fragment?, tag: String, addToBackStack: Boolean) {
        if (fragment != null) {
            // Popping inclusively from the id of entry 0 removes every entry. The pop is queued
            // before the new transaction, so it runs first.
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack(
                        supportFragmentManager.getBackStackEntryAt(0).id,
                        FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
            }
            val transaction = supportFragmentManager.beginTransaction()

            transaction.replace(R.id.activity_main__container__content, fragment, tag)
            commitFragmentTransaction(addToBackStack, transaction, tag)
        }
    }

    /**
     * Adds on top of the current content with slide animations, given in the order enter, exit,
     * pop enter, pop exit. The current content stays underneath.
     */
    fun addFragment(fragment: Fragment?, tag: String, addToBackStack: Boolean, previousTitle: String = "") {
        if (fragment != null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.setCustomAnimations(
                    R.anim.slide_in_left,
                    R.anim.slide_out_left,
                    R.anim.slide_in_right,
                    R.anim.slide_out_right
            )

            // Example: previousTitle "Noticias" and tag "Detalle" give the tag and back-stack name
            // "Noticias - Detalle", which the detach callback later uses as the title.
            if (previousTitle.isNotEmpty()) {
                transaction.add(R.id.activity_main__container__content, fragment, previousTitle + " - " + tag)
                commitFragmentTransaction(addToBackStack, transaction, previousTitle + " - " + tag)
            } else {
                transaction.add(R.id.activity_main__container__content, fragment, tag)
                commitFragmentTransaction(addToBackStack, transaction, tag)
            }

        }
    }

    /**
     * Selects the programs tab, which goes through the view model, then pops one entry and pushes
     * the detail screen for url onto the back stack.
     */
    fun navigateToProgram(url: String) {
        bottomNavigationView?.selectedItemId = R.id.option_programs
        supportFragmentManager.popBackStack()

        val bundle = bundleOf("url_detail" to url)
        addFragment(ProgramDetailsFragment.newInstance(bundle), "ProgramDetailsFragment", true)
    }

    /**
     * Every fragment commit through this class ends here, so each one also triggers a banner
     * reload.
     */
    private fun commitFragmentTransaction(
            addToBackStack: Boolean,
            transaction: FragmentTransaction,
            tag: String,
    ) {
        if (addToBackStack) transaction.addToBackStack(tag)

        transaction.commit()

        // Asks for a new banner after each screen change, but only while ads are available.
        loadAds()
    }

    /**
     * Banner callbacks post their visibility changes to the main looper, so they update the views
     * on the UI thread whatever thread calls them.
     */
    private fun getBannerListener(): AdsBannerListener {
        return object : AdsBannerListener {
            override fun onBannerLoaded() {
                Log.i("SMART_ADS", "Banner loading completed")
                Handler(Looper.getMainLooper()).post {
                    adsBannerView.visibility = View.VISIBLE
                    adsBannerCloseView.visibility = View.VISIBLE
                }
            }

            override fun onBannerFailed() {
                Log.i("SMART_ADS", "Banner loading failed")
                Handler(Looper.getMainLooper()).post {
                    adsBannerView.visibility = View.GONE
                    adsBannerCloseView.visibility = View.GONE
                }
            }
        }
    }

    /**
     * No request is made while ads are switched off, for example after hideMainActivityComponents.
     */
    private fun loadAds() {
        if (adsManager.areGoogleAdsAvailable()) {
            AdsBannerManager.getBanner(adsBannerView, this, getBannerListener())
        }
    }

    /**
     * Used by the update screens: it turns ads off, hides the player, navigation and banner, and
     * pauses playback.
     */
    private fun hideMainActivityComponents() {
        adsManager.googleAdsShouldNotBeAvailable()
        miniPlayerView.visibility = View.GONE
        bottomNavigationView?.visibility = View.GONE
        adsBannerView.visibility = View.GONE
        adsBannerCloseView.visibility = View.GONE
        playerBridge.pause()
    }

    /**
     * Turns ads back on and shows the chrome again, but does not resume the paused audio.
     */
    private fun showMainActivityComponents() {
        adsManager.shouldGoogleAdsBeAvailable()
        miniPlayerView.visibility = View.VISIBLE
        bottomNavigationView?.visibility = View.VISIBLE
        adsBannerView.visibility = View.VISIBLE
        adsBannerCloseView.visibility = View.VISIBLE
    }


    //------------------------------------------------------
    // Update Manager ------------------------------------------------------------------------------
    //------------------------------------------------------
    internal fun showMaintenanceFragment() {
        // Replaces all content with the maintenance screen through setFragment, so the back stack
        // is cleared as well.
        hideMainActivityComponents()
        val bundle = bundleOf("MAINTENANCE_TEXT" to updateManager.getMaintenanceText())
        setFragment(MaintenanceFragment().newInstance(bundle),
            "MaintenanceFragment",
            false)
    }

    /**
     * Same flow as maintenance, but with the force-update text and fragment.
     */
    internal fun showForceUpdateFragment() {
        hideMainActivityComponents()
        val bundle = bundleOf("FORCE_UPDATE_TEXT" to updateManager.getForceUpdateText())
        setFragment(ForceUpdateFragment().newInstance(bundle),
            "ForceUpdateFragment",
            false)
    }

    /**
     * Tells the update manager the suggestion was made for this version before the dialog opens.
     * The dialog cannot be dismissed without choosing an option.
     */
    internal fun showSuggestUpdateDialog() {
        updateManager.suggestedUpdateForThisVersion()

        val builder = AlertDialog.Builder(this)
        builder
                .setTitle(R.string.suggest_update_title_text)
                .setMessage(getString(R.string.default_suggest_update_text))
                .setCancelable(false)
                .setPositiveButton(R.string.force_update_btn_text) { _, _ ->
                    goToStore()
                }.setNegativeButton(R.string.suggest_update_negative_btn_text) { _, _ ->
                    resetMainActivity()
                }.show()
    }

    /**
     * Opens the store listing as a new task through a view intent.
     */
    private fun goToStore() {
        val intent = Intent(Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=com.example.placeholder&hl=es"))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    /**
     * Acts only while a maintenance or force-update fragment is attached. It then requests data
     * again, observes mainState again and shows the chrome.
     */
    internal fun resetMainActivity() {
        val containsUpdateFragment =
                supportFragmentManager.fragments.any {
                    it is MaintenanceFragment || it is ForceUpdateFragment
                }

        if (containsUpdateFragment) {
            requestData()
            initMainState()
            showMainActivityComponents()
        }
    }

    //------------------------------------------------------
    // public/internal functions -------------------------------------------------------------------
    //------------------------------------------------------
    fun requestData() {
        mainViewModel.requestMediaInfo(this)
    }

    fun cancelRequestMediaInfo() {
        mainViewModel.cancelRequestMediaInfo()
    }

    /**
     * Cancels the player notification through its receiver, releases the player and then removes
     * the task.
     */
    fun exitApp() {
        sendBroadcast(Intent(this, CancelNotificationBroadcastReceiver::class.java))
        playerBridge.release()
        finishAndRemoveTask()
    }

    //------------------------------------------------------
    // Activity Lifecycle things -------------------------------------------------------------------
    //------------------------------------------------------
    override fun onResume() {
        super.onResume()

        // The check runs when the fetch succeeds. It passes four screen actions, and the update
        // manager decides which one to run.
        updateManager.fetchParameters()
            .addOnSuccessListener {
                // A fragment commit after the state is saved throws, so the check is skipped while
                // finishing, destroyed or with saved state, and runs again on the next resume.
                if (isFinishing || isDestroyed || supportFragmentManager.isStateSaved) return@addOnSuccessListener
                updateManager.checkForUpdates(::showMaintenanceFragment,
                    ::showForceUpdateFragment,
                    ::showSuggestUpdateDialog,
                    ::resetMainActivity)
            }
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clearing the bundle after super drops the saved fragment state, so a recreated activity
        // starts empty and onCreate builds the screen again.
        outState.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels coroutines in this scope and clears the app callback and the bottom fragment
        // state held outside this activity.
        job.cancel()
        mainBridge.clearAppCallback()
        BottomNavigationManager.resetBottomFragment()
    }

    internal companion object {
        /**
         * Tags or back-stack names containing this text are shown with the default toolbar title.
         */
        private const val DIDOMI = "io.didomi.dialog.PURPOSES"
    }
}
