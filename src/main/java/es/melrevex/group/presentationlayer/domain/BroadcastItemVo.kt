/*
 * Holds one broadcast's data as an immutable value, with nested lists of AssetHlVAVo and
 * StreamingItemVo values and no behaviour beyond what a data class generates.
 */
package es.melrevex.group.presentationlayer.domain

/**
 * Every property is nullable with no default, so constructors must supply all 23 values and
 * readers must handle null; equals, hashCode and copy cover every property.
 */
data class BroadcastItemVo(val broadcastId: Int?,
                           val programId: Int?,
                           val programApiUrl: String?,
                           val isDefault: Boolean?,
                           val isAtenna: Boolean?,
                           val start: Long?,
                           val start2: String?,
                           val end: Long?,
                           val end2: String?,
                           val name: String?,
                           val title: String?,
                           val image: String?,
                           val extendedImage: String?,
                           val slugId: String?,
                           val phone: String?,
                           val hours: String?,
                           val description: String?,
                           val host: String?,
                           val taxonomy: String?,
                           val typeProgram: String?,
                           val assetHlVA: List<AssetHlVAVo>?,
                           val streamings: List<StreamingItemVo>?,
                           val type: String?)
