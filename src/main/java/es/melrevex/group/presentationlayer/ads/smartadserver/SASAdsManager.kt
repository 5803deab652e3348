/*
 * Implements SASAdsEvents in a companion object, so callers use SASAdsManager.getBanner and the
 * like without an instance, and no mutable state is shared between calls. Each banner-style call
 * sets the view's layout size, gets its placement from getSASAdPlacement, starts loadAd, then
 * attaches the caller's listener or a default one. The default listener reacts only to a load
 * failure, hiding the view through the supplied coroutine scope. getInterstitial wraps the
 * interstitial placement in a new SASInterstitialManager whose listener ignores every event.
 */
package es.melrevex.group.presentationlayer.ads.smartadserver

import android.content.Context
import android.view.View
import com.smartadserver.android.library.model.SASAdElement
import com.smartadserver.android.library.model.SASAdPlacement
import com.smartadserver.android.library.ui.SASBannerView
import com.smartadserver.android.library.ui.SASInterstitialManager
import es.melrevex.group.presentationlayer.BuildConfig
import es.melrevex.group.presentationlayer.ads.AdsType
import es.melrevex.group.presentationlayer.utils.toDp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SASAdsManager {

  companion object : SASAdsEvents {

    const val TAG = "SMART_ADS"

    /**
     * Width and height pairs are passed through toDp with the view's context before being written
     * to layoutParams: 320x50 for BANNER and 300x250 for both ROBA1 and ROBA2.
     */
    private const val BANNER_WIDTH = 320
    private const val BANNER_HEIGHT = 50

    private const val ROBA1_WIDTH = 300
    private const val ROBA1_HEIGHT = 250

    private const val ROBA2_WIDTH = 300
    private const val ROBA2_HEIGHT = 250

    private const val TARGET_ADS = "ANDROID"

    /**
     * Builds each placement from the BuildConfig site ID, a literal second argument, a BuildConfig
     * format ID and TARGET_ADS. The when has no else branch, so it must cover every AdsType value,
     * and a new value needs its own branch here.
     */
    private fun getSASAdPlacement(type: AdsType): SASAdPlacement {
      return when (type) {
        AdsType.BANNER -> {
          SASAdPlacement(
              BuildConfig.SMART_ADS_SITE_ID,
              "419681",
              BuildConfig.SMART_ADS_BANNER_FORMAT_ID,
              TARGET_ADS)
        }
        // INTERSTITIAL is the only branch with a different second literal, and it uses the
        // interstitial format ID.
        AdsType.INTERSTITIAL -> {
          SASAdPlacement(
              BuildConfig.SMART_ADS_SITE_ID,
              "419682",
              BuildConfig.SMART_ADS_INTERST_FORMAT_ID,
              TARGET_ADS)
        }

        AdsType.ROBA1 ->
            SASAdPlacement(
                BuildConfig.SMART_ADS_SITE_ID,
                "419681",
                BuildConfig.SMART_ADS_ROBA1_FORMAT_ID,
                TARGET_ADS)

        AdsType.ROBA2 ->
            SASAdPlacement(
                BuildConfig.SMART_ADS_SITE_ID,
                "419681",
                BuildConfig.SMART_ADS_ROBA2_FORMAT_ID,
                TARGET_ADS)

        // NATIVE, MEGABANNER and MEGABANNER2 build the same placement as ROBA1, including ROBA1's
        // format ID.
        AdsType.NATIVE ->
            SASAdPlacement(
                BuildConfig.SMART_ADS_SITE_ID,
                "419681",
                BuildConfig.SMART_ADS_ROBA1_FORMAT_ID,
                TARGET_ADS)

        AdsType.MEGABANNER -> {
          SASAdPlacement(
              BuildConfig.SMART_ADS_SITE_ID,
              "419681",
              BuildConfig.SMART_ADS_ROBA1_FORMAT_ID,
              TARGET_ADS)
        }
        AdsType.MEGABANNER2 -> {
          SASAdPlacement(
              BuildConfig.SMART_ADS_SITE_ID,
              "419681",
              BuildConfig.SMART_ADS_ROBA1_FORMAT_ID,
              TARGET_ADS)
        }
      }
    }

    /**
     * Default used when a caller passes no listener; every callback except the load-failure one is
     * empty.
     */
    private fun getBannerListener(scope: CoroutineScope): SASBannerView.BannerListener {
      return object : SASBannerView.BannerListener {
        override fun onBannerAdLoaded(bannerView: SASBannerView, adElement: SASAdElement) {}

        // Hide the banner when no ad could be loaded
        override fun onBannerAdFailedToLoad(bannerView: SASBannerView, e: Exception) {
          // The visibility change is launched in the caller's scope, so it runs on that scope's
          // dispatcher; if the scope is already cancelled, the body never runs and the view stays
          // visible.
          scope.launch { bannerView.visibility = View.GONE }
        }

        override fun onBannerAdClicked(bannerView: SASBannerView) {}

        override fun onBannerAdExpanded(bannerView: SASBannerView) {}

        override fun onBannerAdCollapsed(bannerView: SASBannerView) {}

        override fun onBannerAdResized(bannerView: SASBannerView) {}

        override fun onBannerAdClosed(bannerView: SASBannerView) {}

        override fun onBannerAdVideoEvent(bannerView: SASBannerView, videoEvent: Int) {}
      }
    }

    /**
     * All callbacks are empty, so load, show and failure events of the interstitial are not acted
     * on here.
     */
    private fun getInterstitialListener(): SASInterstitialManager.InterstitialListener {
      return object : SASInterstitialManager.InterstitialListener {
        override fun onInterstitialAdLoaded(
            interstitialManager: SASInterstitialManager,
            adElement: SASAdElement
        ) {}

        override fun onInterstitialAdFailedToLoad(
            interstitialManager: SASInterstitialManager,
            e: Exception
        ) {}

        override fun onInterstitialAdShown(interstitialManager: SASInterstitialManager) {}

        override fun onInterstitialAdFailedToShow(
            interstitialManager: SASInterstitialManager,
            e: Exception
        ) {}

        override fun onInterstitialAdClicked(interstitialManager: SASInterstitialManager) {}

        override fun onInterstitialAdDismissed(interstitialManager: SASInterstitialManager) {}

        override fun onInterstitialAdVideoEvent(
            interstitialManager: SASInterstitialManager,
            videoEvent: Int
        ) {}
      }
    }

    /**
     * Sets the size, starts loading the BANNER placement, then attaches the listener; getRoba1 and
     * getRoba2 follow the same steps with their own size and AdsType.
     */
    override fun getBanner(
        adsBannerView: SASBannerView,
        scope: CoroutineScope,
        bannerListener: SASBannerView.BannerListener?
    ) {
      adsBannerView.apply {
        layoutParams.height = toDp(BANNER_HEIGHT, context)
        layoutParams.width = toDp(BANNER_WIDTH, context)
        getSASAdPlacement(AdsType.BANNER).also { sasAdPlacement -> loadAd(sasAdPlacement) }
        // A non-null bannerListener replaces the default entirely, so the view is hidden on
        // failure only if the caller's listener does that itself.
        setBannerListener(bannerListener ?: getBannerListener(scope))
      }
    }

    override fun getRoba1(
        adsBannerView: SASBannerView,
        scope: CoroutineScope,
        bannerListener: SASBannerView.BannerListener?
    ) {
      adsBannerView.apply {
        layoutParams.height = toDp(ROBA1_HEIGHT, context)
        layoutParams.width = toDp(ROBA1_WIDTH, context)
        getSASAdPlacement(AdsType.ROBA1).also { sasAdPlacement -> loadAd(sasAdPlacement) }
        setBannerListener(bannerListener ?: getBannerListener(scope))
      }
    }

    override fun getRoba2(
        adsBannerView: SASBannerView,
        scope: CoroutineScope,
        bannerListener: SASBannerView.BannerListener?
    ) {
      adsBannerView.apply {
        layoutParams.height = toDp(ROBA2_HEIGHT, context)
        layoutParams.width = toDp(ROBA2_WIDTH, context)
        getSASAdPlacement(AdsType.ROBA2).also { sasAdPlacement -> loadAd(sasAdPlacement) }
        setBannerListener(bannerListener ?: getBannerListener(scope))
      }
    }

    /**
     * Each call creates a new manager with the INTERSTITIAL placement; nothing is loaded or shown
     * here, so both are left to the caller on the returned object.
     */
    override fun getInterstitial(context: Context): SASInterstitialManager {
      return SASInterstitialManager(context, getSASAdPlacement(AdsType.INTERSTITIAL))
          .apply { setInterstitialListener(getInterstitialListener()) }
    }
  }
}
