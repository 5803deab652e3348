/*
 * Callbacks reporting an interstitial's load result, show failure and dismissal.
 */
package es.melrevex.group.presentationlayer.ads

interface AdsInterstitialListener {
    fun onInterstitialLoaded()
    fun onInterstitialFailed()
    fun onInterstitialDismissed()
}
