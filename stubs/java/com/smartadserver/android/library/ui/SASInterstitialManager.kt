// Stand-in for the Smart AdServer display SDK (com.smartadserver.android.library), which no registry serves:
// it holds the placement and the listener the app gives it; there is no ad server to load from.
package com.smartadserver.android.library.ui

import android.content.Context
import com.smartadserver.android.library.model.SASAdElement
import com.smartadserver.android.library.model.SASAdPlacement

class SASInterstitialManager(context: Context, val adPlacement: SASAdPlacement) {

    interface InterstitialListener {
        fun onInterstitialAdLoaded(interstitialManager: SASInterstitialManager, adElement: SASAdElement)
        fun onInterstitialAdFailedToLoad(interstitialManager: SASInterstitialManager, e: Exception)
        fun onInterstitialAdShown(interstitialManager: SASInterstitialManager)
        fun onInterstitialAdFailedToShow(interstitialManager: SASInterstitialManager, e: Exception)
        fun onInterstitialAdClicked(interstitialManager: SASInterstitialManager)
        fun onInterstitialAdDismissed(interstitialManager: SASInterstitialManager)
        fun onInterstitialAdVideoEvent(interstitialManager: SASInterstitialManager, videoEvent: Int)
    }

    /**
     * The listener is only held and never called, since this stub lacks the SDK manager's loadAd
     * and show.
     */
    private var interstitialListener: InterstitialListener? = null

    fun setInterstitialListener(listener: InterstitialListener?) {
        interstitialListener = listener
    }

    fun onDestroy() {
        interstitialListener = null
    }
}
