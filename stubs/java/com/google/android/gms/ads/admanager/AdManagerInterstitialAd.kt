// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry serves in a usable version:
// a load always answers, on the main looper, that no interstitial came, so no ad object is ever made.
package com.google.android.gms.ads.admanager

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError

abstract class AdManagerInterstitialAd {

    abstract var fullScreenContentCallback: FullScreenContentCallback?

    abstract fun show(activity: Activity)

    companion object {
        @JvmStatic
        fun load(
            context: Context,
            adUnitId: String,
            adRequest: AdManagerAdRequest,
            loadCallback: AdManagerInterstitialAdLoadCallback
        ) {
            // The context, ad unit id and request are all ignored.
            Handler(Looper.getMainLooper()).post { loadCallback.onAdFailedToLoad(LoadAdError.noFill()) }
        }
    }
}
