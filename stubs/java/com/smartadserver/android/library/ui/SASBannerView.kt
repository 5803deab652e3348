// Stand-in for the Smart AdServer display SDK (com.smartadserver.android.library), which no registry serves:
// a banner view that stays empty; each load tells its BannerListener, on the main looper, that no ad came.
package com.smartadserver.android.library.ui

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import com.smartadserver.android.library.model.SASAdElement
import com.smartadserver.android.library.model.SASAdPlacement

class SASBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    interface BannerListener {
        fun onBannerAdLoaded(bannerView: SASBannerView, adElement: SASAdElement)
        fun onBannerAdFailedToLoad(bannerView: SASBannerView, e: Exception)
        fun onBannerAdClicked(bannerView: SASBannerView)
        fun onBannerAdExpanded(bannerView: SASBannerView)
        fun onBannerAdCollapsed(bannerView: SASBannerView)
        fun onBannerAdResized(bannerView: SASBannerView)
        fun onBannerAdClosed(bannerView: SASBannerView)
        fun onBannerAdVideoEvent(bannerView: SASBannerView, videoEvent: Int)
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    private var bannerListener: BannerListener? = null

    fun setBannerListener(listener: BannerListener?) {
        bannerListener = listener
    }

    /** The answer comes later, so a listener set right after this call still hears it. */
    fun loadAd(adPlacement: SASAdPlacement) {
        mainHandler.post {
            // Only the placement's format id is read; its site, page and keywords are ignored.
            bannerListener?.onBannerAdFailedToLoad(this, Exception("No ad to deliver for format ${adPlacement.formatId}"))
        }
    }

    fun onDestroy() {
        mainHandler.removeCallbacksAndMessages(null)
        bannerListener = null
    }
}
