// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry serves in a usable version.
package com.google.android.gms.ads

/** Banner events; every one is optional. */
abstract class AdListener {
    /**
     * The SDK's onAdImpression callback is absent here.
     */
    open fun onAdLoaded() {}
    open fun onAdFailedToLoad(adError: LoadAdError) {}
    open fun onAdOpened() {}
    open fun onAdClicked() {}
    open fun onAdClosed() {}
}
