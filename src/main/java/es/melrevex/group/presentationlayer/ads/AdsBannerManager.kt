/*
 * Routes banner-style ad requests to the ad provider chosen at build time. Each public method
 * takes a CopeAdBannerView, a coroutine scope and an optional AdsBannerListener. Under GOOGLE_ADS,
 * it passes the view's Google banner, the scope and a freshly built AdListener to the matching
 * GoogleAdsManager call. That AdListener logs every Google ad event under the GOOGLE_ADS tag and
 * forwards only load success and load failure to the caller's listener. The five public methods
 * differ only in which GoogleAdsManager method they call.
 */
package es.melrevex.group.presentationlayer.ads

import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import es.melrevex.group.presentationlayer.BuildConfig
import es.melrevex.group.presentationlayer.ads.googleads.GoogleAdsManager
import es.melrevex.group.presentationlayer.utils.CopeAdBannerView
import kotlinx.coroutines.CoroutineScope

class AdsBannerManager {
    companion object {
        /**
         * Requests the standard banner. When bannerGoogleView is null the let block is skipped, so
         * no request is made and bannerListener is never called.
         */
        fun getBanner(
            adsBannerView: CopeAdBannerView,
            scope: CoroutineScope,
            bannerListener: AdsBannerListener? = null
        ) {
            // ADS_PROVIDER is a BuildConfig constant, so the branch taken is fixed for the whole
            // build; the when covers both AdsProvider values.
            when (BuildConfig.ADS_PROVIDER) {
                AdsProvider.GOOGLE_ADS -> {
                    adsBannerView.bannerGoogleView?.let {
                        GoogleAdsManager.getBanner(it,
                            scope,
                            getGoogleBannerListener(bannerListener))
                    }
                }
                AdsProvider.SMART_AD_SERVER -> {
                }
            }
        }

        /**
         * Same steps as getBanner; only the GoogleAdsManager method differs.
         */
        fun getRoba1(
            adsBannerView: CopeAdBannerView,
            scope: CoroutineScope,
            bannerListener: AdsBannerListener? = null
        ) {
            when (BuildConfig.ADS_PROVIDER) {
                AdsProvider.GOOGLE_ADS -> {
                    adsBannerView.bannerGoogleView?.let {
                        GoogleAdsManager.getRoba1(it,
                            scope,
                            getGoogleBannerListener(bannerListener))
                    }
                }
                AdsProvider.SMART_AD_SERVER -> {
                }
            }
        }

        fun getRoba2(
            adsBannerView: CopeAdBannerView,
            scope: CoroutineScope,
            bannerListener: AdsBannerListener? = null
        ) {
            when (BuildConfig.ADS_PROVIDER) {
                AdsProvider.GOOGLE_ADS -> {
                    adsBannerView.bannerGoogleView?.let {
                        GoogleAdsManager.getRoba2(it,
                            scope,
                            getGoogleBannerListener(bannerListener))
                    }
                }
                AdsProvider.SMART_AD_SERVER -> {
                }
            }
        }

        fun getMegaBanner(
            adsBannerView: CopeAdBannerView,
            scope: CoroutineScope,
            bannerListener: AdsBannerListener? = null
        ) {
            when (BuildConfig.ADS_PROVIDER) {
                AdsProvider.GOOGLE_ADS -> {
                    adsBannerView.bannerGoogleView?.let {
                        GoogleAdsManager.getMegaBanner(it,
                            scope,
                            getGoogleBannerListener(bannerListener))
                    }
                }
                AdsProvider.SMART_AD_SERVER -> {
                }
            }
        }

        fun getMegaBanner2(
            adsBannerView: CopeAdBannerView,
            scope: CoroutineScope,
            bannerListener: AdsBannerListener? = null
        ) {
            when (BuildConfig.ADS_PROVIDER) {
                AdsProvider.GOOGLE_ADS -> {
                    adsBannerView.bannerGoogleView?.let {
                        GoogleAdsManager.getMegaBanner2(it,
                            scope,
                            getGoogleBannerListener(bannerListener))
                    }
                }
                AdsProvider.SMART_AD_SERVER -> {
                }
            }
        }

        /**
         * Builds a new AdListener per request that captures the nullable bannerListener; the safe
         * calls mean a null listener still yields log output but no callbacks.
         */
        private fun getGoogleBannerListener(bannerListener: AdsBannerListener?): AdListener = object: AdListener() {
            override fun onAdLoaded() {
                Log.i("GOOGLE_ADS", "Banner loading completed")
                bannerListener?.onBannerLoaded()
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.i("GOOGLE_ADS", "Banner loading failed: ${adError.message}")
                bannerListener?.onBannerFailed()
            }

            // Opened, clicked and closed events are only logged and are not forwarded, since
            // AdsBannerListener has no matching methods.
            override fun onAdOpened() {
                Log.i("GOOGLE_ADS", "Banner was opened")
            }

            override fun onAdClicked() {
                Log.i("GOOGLE_ADS", "Banner was clicked")
            }

            override fun onAdClosed() {
                Log.i("GOOGLE_ADS", "Banner was closed")
            }
        }
    }
}
