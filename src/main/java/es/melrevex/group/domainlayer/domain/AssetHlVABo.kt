package es.melrevex.group.domainlayer.domain

/**
 * A highlighted audio or video of a broadcast.
 */
data class AssetHlVABo(
    val id: Int? = null,
    val title: String? = null,
    val theme: ThemeBo? = null,
    val assetType: String? = null,
    val thumbs: List<AssetMediaBo>? = null,
    val audios: List<AssetMediaBo>? = null,
    val videos: List<AssetMediaBo>? = null,
    val contentUrl: String? = null,
    val contentApiUrl: String? = null
)
