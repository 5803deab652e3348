/*
 * Builds Google Ad Manager banner views for each placement and loads them into containers supplied
 * by the caller. Each placement method creates a fresh AdManagerAdView and gives it the sizes the
 * server may fill. It also sets the ad unit id looked up by AdsType and the caller's listener or
 * an empty default, then adds the view to the container and loads the shared request. No state is
 * kept besides that request, so calling a method twice on one container adds a second ad view.
 */
package es.melrevex.group.presentationlayer.ads.googleads

import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import es.melrevex.group.BuildConfig
import es.melrevex.group.presentationlayer.ads.AdsType
import kotlinx.coroutines.CoroutineScope

class GoogleAdsManager {

    /**
     * Implementing the interface on the companion lets callers write GoogleAdsManager.getBanner
     * and the rest without creating an instance.
     */
    companion object : GoogleAdsEvents {

        /**
         * Built once and reused by every load, so all placements send the same request with
         * nothing added to the builder.
         */
        private val adRequest = AdManagerAdRequest.Builder().build()

        const val TAG = "GOOGLE_ADS"

        /**
         * Written into the container's layout params to collapse it to 0 by 0 when the megabanner
         * is not shown.
         */
        private const val HIDE_MEGABANNER = 0

        /**
         * Values are in dp, as AdSize takes them; for example BANNER_WIDTH_REGULAR by
         * BANNER_HEIGHT_BIG gives the 300 by 250 box offered to both roba slots.
         */
        private const val BANNER_HEIGHT_BIG = 250

        private const val BANNER_HEIGHT_REGULAR = 100

        private const val BANNER_HEIGHT_SMALL = 50

        private const val BANNER_WIDTH_BIG = 320

        private const val BANNER_WIDTH_REGULAR = 300

        /**
         * The when is exhaustive over AdsType, so a new enum entry will not compile until it gets
         * a unit here; NATIVE, ROBA1 and ROBA2 share one unit.
         */
        private fun getGoogleAdUnitId(type: AdsType): String {
            return when (type){
                AdsType.BANNER -> "/22597246508,21692685822/radiopopular/tiempodejuego_and/footer"
                AdsType.INTERSTITIAL -> "/22597246508,21692685822/radiopopular/tiempodejuego_and/interstitial"
                AdsType.NATIVE -> "/22597246508,21692685822/radiopopular/tiempodejuego_and/roba"
                AdsType.ROBA1 -> "/22597246508,21692685822/radiopopular/tiempodejuego_and/roba"
                AdsType.ROBA2 -> "/22597246508,21692685822/radiopopular/tiempodejuego_and/roba"
                AdsType.MEGABANNER -> "/22597246508,21692685822/radiopopular/tiempodejuego_and/megabanner"
                AdsType.MEGABANNER2 -> "/22597246508,21692685822/radiopopular/tiempodejuego_and/megabanner_2"
            }
        }

        private fun getBannerListener(scope: CoroutineScope) : AdListener{
            // An object with no overrides leaves every AdListener callback at its no-op default,
            // so without a caller listener nothing reacts to load events.
            return object : AdListener() {}
        }

        override fun getBanner(adsBannerView: ConstraintLayout, scope: CoroutineScope, bannerListener : AdListener?) {

            val adView = AdManagerAdView(adsBannerView.context)
            // The server fills one of these: the standard banner, 320 by 50 or 300 by 50.
            adView.setAdSizes(
                AdSize.BANNER,
                AdSize(
                    BANNER_WIDTH_BIG,
                    BANNER_HEIGHT_SMALL
                ),
                AdSize(
                    BANNER_WIDTH_REGULAR,
                    BANNER_HEIGHT_SMALL
                )
            )
            // Unit id and listener are set before loadAd, because the SDK needs the unit id in
            // place when the request starts.
            adView.adUnitId = getGoogleAdUnitId(AdsType.BANNER )
            adView.adListener = bannerListener ?: getBannerListener(scope)
            adsBannerView.addView(adView)
            adView.loadAd(adRequest)
        }

        override fun getRoba1(adsBannerView: ConstraintLayout, scope: CoroutineScope, bannerListener : AdListener?) {
            val adView = AdManagerAdView(adsBannerView.context)
            // Offers 300 by 250 and 300 by 100 besides the standard banner; getRoba2 repeats this
            // setup and differs only in the AdsType passed.
            adView.setAdSizes(
                AdSize.BANNER,
                AdSize(
                    BANNER_WIDTH_REGULAR,
                    BANNER_HEIGHT_BIG
                ),
                AdSize(
                    BANNER_WIDTH_REGULAR,
                    BANNER_HEIGHT_REGULAR
                )
            )
            adView.adUnitId = getGoogleAdUnitId(AdsType.ROBA1)
            adView.adListener = bannerListener ?: getBannerListener(scope)
            adsBannerView.addView(adView)
            adView.loadAd(adRequest)
        }

        override fun getRoba2(adsBannerView: ConstraintLayout, scope: CoroutineScope, bannerListener : AdListener?) {
            val adView = AdManagerAdView(adsBannerView.context)
            adView.setAdSizes(
                AdSize.BANNER,
                AdSize(
                    BANNER_WIDTH_REGULAR,
                    BANNER_HEIGHT_BIG
                ),
                AdSize(
                    BANNER_WIDTH_REGULAR,
                    BANNER_HEIGHT_REGULAR
                )
            )
            adView.adUnitId = getGoogleAdUnitId(AdsType.ROBA2)
            adView.adListener = bannerListener ?: getBannerListener(scope)
            adsBannerView.addView(adView)
            adView.loadAd(adRequest)
        }

        override fun getMegaBanner(adsBannerView: ConstraintLayout, scope: CoroutineScope, bannerListener : AdListener?) {

            //Ecclesia no tiene megabanner para Google
            if(BuildConfig.FLAVOR!="ecclesiaGoogle") {
                val adView = AdManagerAdView(adsBannerView.context)
                // Five candidate sizes: standard banner, 320 by 100, 300 by 100, 320 by 50 and 300
                // by 50.
                adView.setAdSizes(
                    AdSize.BANNER,
                    AdSize(
                        BANNER_WIDTH_BIG,
                        BANNER_HEIGHT_REGULAR
                    ),
                    AdSize(
                        BANNER_WIDTH_REGULAR,
                        BANNER_HEIGHT_REGULAR
                    ),
                    AdSize(
                        BANNER_WIDTH_BIG,
                        BANNER_HEIGHT_SMALL
                    ),
                    AdSize(
                        BANNER_WIDTH_REGULAR,
                        BANNER_HEIGHT_SMALL
                    )
                )
                adView.adUnitId = getGoogleAdUnitId(AdsType.MEGABANNER)
                adView.adListener = bannerListener ?: getBannerListener(scope)
                adsBannerView.addView(adView)
                adView.loadAd(adRequest)
            }else{
                val adView = AdManagerAdView(adsBannerView.context)
                adView.setAdSize(AdSize.MEDIUM_RECTANGLE)
                adView.adUnitId = "" //Ecclesia
                adView.adListener = bannerListener ?: getBannerListener(scope)
                // Zeroing both dimensions hides the container even though the view still loads;
                // the container must already have layout params from its parent.
                adsBannerView.layoutParams.height = HIDE_MEGABANNER
                adsBannerView.layoutParams.width = HIDE_MEGABANNER
                adsBannerView.addView(adView)
                adView.loadAd(adRequest)
            }
        }

        override fun getMegaBanner2(adsBannerView: ConstraintLayout, scope: CoroutineScope, bannerListener : AdListener?) {
            val adView = AdManagerAdView(adsBannerView.context)
            // Same size set as getBanner, but requested against the MEGABANNER2 unit.
            adView.setAdSizes(
                AdSize.BANNER,
                AdSize(
                    BANNER_WIDTH_BIG,
                    BANNER_HEIGHT_SMALL
                ),
                AdSize(
                    BANNER_WIDTH_REGULAR,
                    BANNER_HEIGHT_SMALL
                )
            )
            adView.adUnitId = getGoogleAdUnitId(AdsType.MEGABANNER2)
            adView.adListener = bannerListener ?: getBannerListener(scope)
            adsBannerView.addView(adView)
            adView.loadAd(adRequest)
        }

    }
}
