/*
 * Ad networks the build can select through BuildConfig.ADS_PROVIDER.
 */
package es.melrevex.group.presentationlayer.ads

enum class AdsProvider {
    SMART_AD_SERVER, GOOGLE_ADS
}
