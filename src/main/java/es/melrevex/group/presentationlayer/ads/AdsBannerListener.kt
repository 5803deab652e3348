/*
 * Callback contract a screen implements to learn whether a banner loaded or failed.
 */
package es.melrevex.group.presentationlayer.ads

interface AdsBannerListener {
    fun onBannerLoaded()
    fun onBannerFailed()
}
