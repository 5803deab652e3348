/*
 * Describes a streaming item with URLs for each platform and a list of broadcasts, usable wherever
 * a BaseHighlightVo is expected.
 */
package es.melrevex.group.presentationlayer.domain

/**
 * Passes id, type and name up to the BaseHighlightVo constructor.
 */
data class StreamingItemVo(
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
    val broadcasts: List<BroadcastItemVo>?
) : BaseHighlightVo(id, type, name)
