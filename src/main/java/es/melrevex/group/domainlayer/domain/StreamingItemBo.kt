/*
 * Holds one streaming entry: per-platform URLs, config and content URLs, and an optional broadcast
 * list, all nullable.
 */
package es.melrevex.group.domainlayer.domain

data class StreamingItemBo(
    val id: Int?,
    val typology: String?,
    val name: String?,
    val type: String?,
    val urlIos: String?,
    val urlWeb: String?,
    val urlAndroid: String?,
    val urlConfig: String?,
    val urlStreaming: String?,
    val contentApiUrl: String?,
    val broadcasts: List<BroadcastItemBo>?
)
