/*
 * Holds one broadcast entry's ids, timing, texts, images and lists of AssetHlVABo and
 * StreamingItemBo whose elements may be null; only isDefault and isAtenna cannot be null.
 */
package es.melrevex.group.domainlayer.domain

data class BroadcastItemBo (
    val broadcastId : Int?,
    val programId: Int?,
    val programApiUrl: String?,
    val isDefault: Boolean,
    val isAtenna: Boolean,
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
    val assetHlVA: List<AssetHlVABo?>?,
    val streamings: List<StreamingItemBo?>?,
    val type: String?
)
