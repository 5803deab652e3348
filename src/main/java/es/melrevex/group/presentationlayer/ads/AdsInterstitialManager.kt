/*
 * Loads and shows one full-screen interstitial for the build's ad provider, reporting progress
 * through an AdsInterstitialListener. Under GOOGLE_ADS, construction initializes the Google Mobile
 * Ads SDK. loadAd then requests an ad, whose load callback stores it and attaches a full-screen
 * callback, and show displays whichever ad is stored. interstitialListener must be assigned before
 * loadAd, because the callbacks read it without a guard and an unset lateinit throws.
 */
package es.melrevex.group.presentationlayer.ads

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import com.smartadserver.android.library.ui.SASInterstitialManager
import es.melrevex.group.presentationlayer.BuildConfig

class AdsInterstitialManager(
    val context: Context
) {
    lateinit var interstitialListener: AdsInterstitialListener
    private val adRequest = AdManagerAdRequest.Builder().build()
    /**
     * Holds the last loaded Google ad; it is null until a load succeeds and is reset to null on
     * load failure, which turns show into a no-op.
     */
    private var interstitialGoogleManager: AdManagerInterstitialAd? = null
    private var interstitialSASManager: SASInterstitialManager? = null

    init {
        when (BuildConfig.ADS_PROVIDER) {
            AdsProvider.GOOGLE_ADS -> {
                MobileAds.initialize(context) {}
            }
            AdsProvider.SMART_AD_SERVER -> {
            }
        }

    }

    fun destroy() {
        interstitialSASManager?.onDestroy()
    }

    fun show(activity: AppCompatActivity) {
        when (BuildConfig.ADS_PROVIDER) {
            AdsProvider.GOOGLE_ADS -> {
                interstitialGoogleManager?.show(activity)
            }
            AdsProvider.SMART_AD_SERVER -> {
            }
        }

    }

    private fun getGoogleAdsInterstitialListener(): AdManagerInterstitialAdLoadCallback {
        return object : AdManagerInterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                interstitialGoogleManager = null
                interstitialListener.onInterstitialFailed()
            }

            override fun onAdLoaded(interstitialAd: AdManagerInterstitialAd) {
                interstitialGoogleManager = interstitialAd
                // Attached before the listener is notified, so dismissal and show failures are
                // reported even if show is called from inside onInterstitialLoaded.
                interstitialGoogleManager?.fullScreenContentCallback =
                    object: FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            interstitialListener.onInterstitialDismissed()
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            // A show failure is reported through the same onInterstitialFailed as
                            // a load failure.
                            interstitialListener.onInterstitialFailed()
                        }
                    }
                interstitialListener.onInterstitialLoaded()
            }
        }
    }

    fun loadAd() {
        when (BuildConfig.ADS_PROVIDER) {
            AdsProvider.GOOGLE_ADS -> {
                AdManagerInterstitialAd.load(context, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest, getGoogleAdsInterstitialListener())
            }
            AdsProvider.SMART_AD_SERVER -> {
            }
        }

    }
}
