package es.melrevex.group.presentationlayer.domain

/**
 * A highlighted audio or video asset; audios/videos hold its files.
 */
class AssetHlVAVo(
    val id: Int?,
    val title: String?,
    val theme: ThemeVo?,
    val assetType: String?,
    val thumbs: List<AssetMediaVo>?,
    val audios: List<AssetMediaVo>?,
    val videos: List<AssetMediaVo>?,
    val contentUrl: String?,
    val contentApiUrl: String?
) : BaseHighlightVo(id, assetType, title)
