/*
 * Declares the Smart AdServer ad operations: three banner-style calls that size and fill a
 * caller-supplied SASBannerView, each with an optional listener that defaults to null, and one
 * call that builds an interstitial manager for a context.
 */
package es.melrevex.group.presentationlayer.ads.smartadserver

import android.content.Context
import com.smartadserver.android.library.ui.SASBannerView
import com.smartadserver.android.library.ui.SASInterstitialManager
import kotlinx.coroutines.CoroutineScope

interface SASAdsEvents {
  fun getBanner(
      adsBannerView: SASBannerView,
      scope: CoroutineScope,
      bannerListener: SASBannerView.BannerListener? = null
  )

  fun getRoba1(
      adsBannerView: SASBannerView,
      scope: CoroutineScope,
      bannerListener: SASBannerView.BannerListener? = null
  )

  fun getRoba2(
      adsBannerView: SASBannerView,
      scope: CoroutineScope,
      bannerListener: SASBannerView.BannerListener? = null
  )

  fun getInterstitial(context: Context): SASInterstitialManager
}
