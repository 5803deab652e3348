package es.melrevex.group.datalayer.domain

/**
 * Highlighted audio/video asset of a broadcast ("as_hl_v_a").
 */
data class AssetHlVADto(
    val id: Int?,
    val title: String?,
    val theme: ThemeDto?,
    val assetType: String?,
    val thumbs: List<AssetMediaDto>?,
    val audios: List<AssetMediaDto>?,
    val videos: List<AssetMediaDto>?,
    val contentUrl: String?,
    val contentApiUrl: String?
)
