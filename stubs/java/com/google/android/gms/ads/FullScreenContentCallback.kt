// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry serves in a usable version.
package com.google.android.gms.ads

/** Events of a full-screen ad that is being shown. */
abstract class FullScreenContentCallback {
    /**
     * The SDK's show, impression and click events are absent here.
     */
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
}
