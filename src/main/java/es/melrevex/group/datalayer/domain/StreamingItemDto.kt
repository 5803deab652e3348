/*
 * Describes one streaming entry with per-platform URLs and nested broadcasts, read through Gson.
 */
package es.melrevex.group.datalayer.domain

import com.google.gson.annotations.SerializedName

/**
 * SerializedName maps snake_case keys such as url_ios onto camelCase properties; all fields are
 * nullable, so absent keys stay null.
 */
data class StreamingItemDto(
    val id: Int?,
    val typology: String?,
    val name: String?,
    val type: String?,
    @SerializedName("url_ios")
    val urlIos: String?,
    @SerializedName("url_web")
    val urlWeb: String?,
    @SerializedName("url_android")
    val urlAndroid: String?,
    @SerializedName("url_config")
    val urlConfig: String?,
    @SerializedName("url_streaming")
    val urlStreaming: String?,
    val broadcasts: List<BroadcastItemDto>?,
    val contentApiUrl: String?
)
