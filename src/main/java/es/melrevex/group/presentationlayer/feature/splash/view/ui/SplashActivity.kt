/*
 * Runs the app's start-up flow. onCreate fetches update parameters, and the outcome shows a
 * maintenance or force-update fragment, shows a suggest-update dialog, or moves on to initView.
 * initView opens the consent prompt and then either shows an interstitial (when the onboarding
 * flag is stored) or shows onboarding after a delay. Finishing onboarding stores the flag and also
 * leads to the interstitial. Interstitial callbacks, or having no ads, open MainActivity only
 * while job is active, and isLoaded ensures it opens once.
 */
package es.melrevex.group.presentationlayer.feature.splash.view.ui

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.util.Log

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import es.melrevex.group.domainlayer.feature.splash.SplashDomainLayerBridge
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.ads.AdsInterstitialListener
import es.melrevex.group.presentationlayer.ads.AdsInterstitialManager
import es.melrevex.group.presentationlayer.ads.didomi.AdsManager
import es.melrevex.group.presentationlayer.base.BaseMvvmActivity
import es.melrevex.group.presentationlayer.base.FailureVo
import es.melrevex.group.presentationlayer.base.ScreenState
import es.melrevex.group.presentationlayer.domain.StationItemVo
import es.melrevex.group.presentationlayer.feature.force_update.ForceUpdateFragment
import es.melrevex.group.presentationlayer.feature.maintenance.MaintenanceFragment
import es.melrevex.group.presentationlayer.feature.onboarding.OnBoardingFragment
import es.melrevex.group.presentationlayer.feature.splash.view.state.SplashState
import es.melrevex.group.presentationlayer.feature.splash.viewmodel.SplashActivityViewModel
import es.melrevex.group.presentationlayer.feature.update.UpdateManager

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.core.KoinComponent
import org.koin.core.qualifier.named

/**
 * Activity which controls the initial behavior of the application
 */
class SplashActivity : BaseMvvmActivity<SplashActivityViewModel, SplashDomainLayerBridge, SplashState>(), AdsInterstitialListener, CoroutineScope, KoinComponent {

    companion object {
        const val TAG = "SplashActivity"

        /**
         * Milliseconds the onboarding coroutine waits, so 1000 gives one second before the
         * onboarding fragment replaces the splash content.
         */
        const val DELAY_ONBOARDING = 1000L
    }

    /**
     * Read from Koin on each access; the lazy managers below fetch their instances from it by
     * named qualifier.
     */
    private val rootScope
        get() = getKoin().rootScope

    /**
     * Resolved on first use and then reused for every later call.
     */
    private val adsManager by lazy {
        rootScope.get<AdsManager>(qualifier = named("adsManager"))
    }

    private val updateManager by lazy {
        rootScope.get<UpdateManager>(qualifier = named("updateManager"))
    }

    /**
     * Set true by launchMainActivity, so later calls do nothing until onResume clears it.
     */
    private var isLoaded = false
    /**
     * Stays null until launchInterstitial runs; onDestroy destroys it only if it was created.
     */
    private var adInterstitialManager: AdsInterstitialManager? = null
    /**
     * Parent of coroutines started with launch, and the flag that interstitial callbacks check;
     * cancelling it drops a pending onboarding and blocks navigation to MainActivity.
     */
    private var job = Job()
    /**
     * Assigned in onCreate; the onboarding helpers read it, so they must not run before onCreate.
     */
    private lateinit var prefs: SharedPreferences


    private val splashViewModel by lazy { viewModelInstance }

    override fun getViewInstance(): FragmentActivity =
        this

    override fun getViewModelClass(): Class<SplashActivityViewModel> =
        SplashActivityViewModel::class.java

    /**
     * Coroutines run on the main thread as children of whichever job is current, so those launched
     * after onResume belong to the new job.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        Log.d(TAG, "onCreate")

        // Private file holding the onboarding flag written by onBoardingEnded.
        prefs = getSharedPreferences("cope_prefs", Context.MODE_PRIVATE)
        initModel()
        // The update check starts here rather than in onResume, so returning to the activity does
        // not repeat the flow.
        searchForUpdates()
    }

    override fun onResume() {
        super.onResume()
        // The launch call and the isActive checks use this fresh job; resetting isLoaded lets
        // launchMainActivity start MainActivity again.
        job = Job()
        isLoaded = false

    }

    private fun initModel() {
        // States only reach logging and no-op branches; navigation is driven by the update and ad
        // callbacks instead.
        splashViewModel.splashState.observe(this, { splashState ->
            when (splashState) {
                is ScreenState.Render -> {
                    processRenderState((splashState.renderState))
                }
                ScreenState.Loading -> {
                    loading()
                }
            }
        })
    }

    /**
     * Method used to execute the request flow (consent sdk, interstitial or onboarding)
     */
    private fun initView() {

        // Only the presence of the key is checked; its stored value is never read.
        if (onBoardingShown()) {
            consentDialog(onComplete = {
                // The onboarding was already done, so we go on with the interstitial
                launchInterstitial()
            })
        } else {
            // If job is cancelled during the delay, for example by the back button, the onboarding
            // fragment is never shown.
            launch {

                delay(DELAY_ONBOARDING)

                launchOnBoarding()
            }

            // The consent prompt runs alongside the delay, and onboarding appears whatever the
            // consent result is.
            consentDialog(onComplete = {
                // The interstitial is launched once the onboarding ends
            })

        }
    }

    /**
     * Method used to search app updates
     */
    private fun searchForUpdates() {
        // Whether fetchParameters succeeds or fails, the check runs on the values Remote Config
        // holds (last activated, or defaults). Exactly one of the four callbacks is expected to
        // lead on, and only the stored-version callback and the dialog buttons start initView.
        updateManager.fetchParameters().addOnCompleteListener {
            updateManager.checkForUpdates(actionForMaintenance = {
                showMaintenanceFragment()
            }, actionForForce = {
                showForceUpdateFragment()
            }, actionForSuggest = {
                showSuggestUpdateDialog()
            }, actionForNoUpdate = {
                initView()
            })
        }
    }

    /**
     * This and the force-update fragment never call initView, so the flow stops on that screen.
     */
    private fun showMaintenanceFragment() {
        val bundle = bundleOf(
                Pair("MAINTENANCE_TEXT", updateManager.getMaintenanceText())
        )

        setFragment(
                fragment = (MaintenanceFragment().newInstance(bundle)),
                tag = "MaintenanceFragment", addToBackStack = false)
    }

    private fun showForceUpdateFragment() {
        val bundle = bundleOf(
                Pair("FORCE_UPDATE_TEXT", updateManager.getForceUpdateText())
        )

        setFragment(
                fragment = (ForceUpdateFragment().newInstance(bundle)),
                tag = "ForceUpdateFragment", addToBackStack = false)
    }

    private fun showSuggestUpdateDialog() {
        updateManager.suggestedUpdateForThisVersion()
        // Not cancelable, so one button must be chosen; both call initView, and the positive one
        // calls it before opening the store page.
        AlertDialog.Builder(this).setTitle(R.string.suggest_update_title_text).setMessage(getString(R.string.default_suggest_update_text)).setCancelable(false).setPositiveButton(R.string.force_update_btn_text) { _, _ ->
            initView()
            goToStore()
        }.setNegativeButton(R.string.suggest_update_negative_btn_text) { _, _ ->
            initView()
        }.show()
    }

    private fun goToStore() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=YOUR_APP_ID&hl=es"))
        // NEW_TASK opens the store page in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    /**
     * Method used to launch the Didomi data privacy consent
     */
    private fun consentDialog(onComplete: () -> Unit) {
        // onComplete is handed to adsManager unchanged; when it runs is up to adsManager.
        adsManager.launch(this, callback = onComplete)
    }

    /**
     * Method used to start the interstial
     */
    private fun launchInterstitial() {
        // Without ads there is no interstitial callback, so MainActivity is opened here, but only
        // while job is active.
        if (adsManager.areGoogleAdsAvailable()) {
            adInterstitialManager = AdsInterstitialManager(applicationContext).apply {
                loadAd()
            }
            // Assigned after construction; the loaded, dismissed and failed callbacks below drive
            // the rest of the flow.
            adInterstitialManager?.interstitialListener = this
        } else {
            if (job.isActive)
                goToMainActivityImmediately()
        }
    }

    /**
     * Method used to start the onboarding
     */
    private fun launchOnBoarding() {
        val fragment = OnBoardingFragment.newInstance()
        // The fragment reports completion through this lambda, which forwards its two values.
        fragment.callback = { selectedStation, wantsToListen ->
            onBoardingEnded(selectedStation, wantsToListen)
        }
        setFragment(fragment = fragment, tag = "OnBoardingFragment", addToBackStack = false)
    }

    private fun onBoardingEnded(selectedStation: StationItemVo?, wantsToListen: Boolean) {
        //We save that the onboarding has been done
        val editor = prefs.edit()
        // apply updates the in-memory preferences at once and writes to disk later, so
        // onBoardingShown returns true immediately afterwards.
        editor.putBoolean("on_boarding_prefs", true)
        editor.apply()

        // Puts the splash fragment back in place of onboarding before the interstitial loads.
        showSplashUI()

        launchInterstitial()
    }

    private fun showSplashUI() {
        setFragment(SplashFragment.newInstance(), "SplashFragment", false)
    }

    private fun onBoardingShown(): Boolean {
        return prefs.contains("on_boarding_prefs")
    }

    /**
     * Method which execute the MainActivity
     */
    private fun launchMainActivity() {
        if (!isLoaded) {
            isLoaded = true
            // Loaded by name through reflection; if the class is missing, Class.forName throws
            // ClassNotFoundException.
            val clazz = Class.forName("es.melrevex.group.presentationlayer.feature.main.view.ui.MainActivity")
            val intent = Intent(applicationContext, clazz)
            // Passes the launching intent's "url" extra on to MainActivity.
            if (this.intent.hasExtra("url")) {
                Log.d(TAG, this.intent.getStringExtra("url") ?: "")
                intent.putExtra("url", this.intent.getStringExtra("url"))
            }
            // CLEAR_TASK with NEW_TASK clears the existing task, including this activity, so back
            // cannot return to the splash.
            intent.flags =
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
    }

    private fun goToMainActivityImmediately() {
        if (!isLoaded) {
            launchMainActivity()
        }
    }

    override fun onDestroy() {
        // Cancels the onboarding coroutine if it is still pending, then releases the interstitial.
        job.cancel()
        adInterstitialManager?.destroy()
        super.onDestroy()
    }

    private fun processRenderState(splashState: SplashState) {
        // ShowHome is ignored and errors are only logged, so the view model never changes the
        // screen.
        when (splashState) {
            is SplashState.ShowHome -> {
                //It is not needed, the flow is controlled by initView
            }
            is SplashState.ShowError -> {
                val failureVo = splashState.failure
                renderError(failureVo)
            }
        }
    }

    private fun loading() {
        Log.d(TAG, "loading")

    }

    private fun renderError(failureVo: FailureVo) {
        Log.w(TAG, "FAILURE: $failureVo")
    }

    @Suppress("SameParameterValue")
    private fun setFragment(fragment: Fragment?, tag: String, addToBackStack: Boolean) {
        if (fragment != null) {
            // Pops from the first entry inclusive, which empties the back stack before the new
            // fragment goes in.
            if (supportFragmentManager.backStackEntryCount > 0) {
                //clean the existing backstack
                supportFragmentManager.popBackStack(
                        supportFragmentManager.getBackStackEntryAt(0).id,
                        FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
            }

            val fragmentTransaction = supportFragmentManager.beginTransaction()

            // replace removes whatever fragment currently fills the content container.
            fragmentTransaction.replace(R.id.activity_splash__fl__content, fragment, tag)

            if (addToBackStack) {
                fragmentTransaction.addToBackStack(tag)
            }
            // Callbacks from asynchronous work may arrive after state is saved; this commit does
            // not throw then, but the change can be lost if state is restored.
            fragmentTransaction.commitAllowingStateLoss()
        }
    }

    override fun onBackPressed() {
        // Cancelling before super stops later interstitial callbacks and the onboarding coroutine
        // from acting after the user backs out.
        job.cancel()
        super.onBackPressed()
    }

    override fun onInterstitialLoaded() {
        // The ad is shown only if the flow was not cancelled while it loaded.
        if (job.isActive) {
            adInterstitialManager?.show(this)
        }
    }

    override fun onInterstitialDismissed() {
        // Dismissal and failure both end at MainActivity, and isLoaded keeps it from starting
        // twice.
        if (job.isActive) {
            goToMainActivityImmediately()
        }
    }

    override fun onInterstitialFailed() {
        Log.i("PruebaErrorIntersitial", "Ha fallado")
        if (job.isActive) {
            goToMainActivityImmediately()
        }
    }

}
