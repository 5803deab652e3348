/*
 * Enumerates the ad placement kinds the app distinguishes, including the banner variants.
 */
package es.melrevex.group.presentationlayer.ads

enum class AdsType {
    BANNER, INTERSTITIAL, NATIVE, ROBA1, ROBA2, MEGABANNER, MEGABANNER2
}
