/*
 * Describes one stream of a station, with a URL per platform and a TypeDto type; Gson maps the
 * snake_case JSON keys onto the camelCase URL properties.
 */
package es.melrevex.group.datalayer.domain

import com.google.gson.annotations.SerializedName

data class StationStreamDto (val id: Int?,
                             val lastModifiedDate: String?,
                             val publicationDate: String?,
                             val name: String?,
                             @SerializedName("url_ios") val urlIos: String?,
                             @SerializedName("url_web") val urlWeb: String?,
                             @SerializedName("url_android") val urlAndroid: String?,
                             @SerializedName("url_config") val urlConfig: String?,
                             @SerializedName("url_streaming") val urlStreaming: String?,
                             val slugId: String?,
                             val type: TypeDto?)
