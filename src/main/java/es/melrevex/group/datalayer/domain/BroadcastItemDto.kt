/*
 * Carries one broadcast entry with program links, timing, text, images and nested asset and
 * streaming lists, all nullable so missing fields stay null.
 */
package es.melrevex.group.datalayer.domain

import com.google.gson.annotations.SerializedName

/**
 * Gson fills assetHlVA from the JSON key as_hl_v_a rather than from the property name.
 */
data class BroadcastItemDto(
    val broadcastId: Int?,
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
    @SerializedName("as_hl_v_a") val assetHlVA: List<AssetHlVADto>?,
    val streamings: List<StreamingItemDto>?,
    val type: String?
)
