/*
 * Holds the app's remote configuration read from a JSON object, with one nullable String property
 * for each JSON key named in its @Json annotation. Every property except name and id defaults to
 * an empty string. A key absent from the JSON therefore yields "", while an explicit JSON null
 * yields null. name and id have no default and end up null when their keys are absent.
 */
package es.raltalix.project.android.data.remote.appconfig.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi looks in this package for an adapter class named
 * AppConfigDtoJsonAdapter to fill these properties; the defaults below only take effect through
 * that adapter's constructor fallback path.
 */
@JsonClass(generateAdapter = true)
data class AppConfigDto(
    @Json(name = "name") val name: String?,
    @Json(name = "id") val id: String?,
    @Json(name = "domain") val domain: String? = "",
    @Json(name = "domainfiles") val domainFiles: String? = "",
    @Json(name = "didomiid") val didomiId: String? = "",
    @Json(name = "didomiapikey") val didomiApiKey: String? = "",
    @Json(name = "comscorename") val comscoreName: String? = "",
    @Json(name = "comscorec2") val comscoreC2: String? = "",
    @Json(name = "comscoresecret") val comscoreSecret: String? = "",
    @Json(name = "idaplicationandroid") val idAplicationAndroid: String? = "",
    @Json(name = "idaplicationios") val idAplicationIos: String? = "",
    @Json(name = "adsstreaming") val adsStreaming: String? = "",
    @Json(name = "androidadsstreaming") val androidAdsStreaming: String? = "",
    @Json(name = "iosadsstreaming") val iosAdsStreaming: String? = "",
    @Json(name = "androidadsintersticial") val androidAdsInterstitial: String? = "",
    @Json(name = "androidadsbannersticky") val androidAdsBannerSticky: String? = "",
    @Json(name = "androidadsmegabanner") val androidAdsMegaBanner: String? = "",
    @Json(name = "androidadsroba1") val androidAdsRoba1: String? = "",
    @Json(name = "androidadsroba2") val androidAdsRoba2: String? = "",
    @Json(name = "iosadsintersticial") val iosAdsInterstitial: String? = "",
    @Json(name = "iosadsbannersticky") val iosAdsBannerSticky: String? = "",
    @Json(name = "iosadsmegabanner") val iosAdsMegaBanner: String? = "",
    @Json(name = "iosadsroba1") val iosAdsRoba1: String? = "",
    @Json(name = "iosadsroba2") val iosAdsRoba2: String? = "",
    @Json(name = "referandroid") val referAndroid: String? = "",
    @Json(name = "referios") val referIos: String? = "",
    @Json(name = "referandroidauto") val referAndroidAuto: String? = "",
    @Json(name = "refercarplay") val referCarPlay: String? = ""
)
