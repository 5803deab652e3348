package es.melrevex.group.presentationlayer.domain

/**
 * The news bulletin shown first among the highlights.
 */
class BoletinVo(
    val id: Int?,
    val type: String?,
    val title: String?,
    val lead: String?,
    val theme: ThemeVo?,
    val thumb: List<AssetMediaVo>?,
    val media: List<AssetMediaVo>?,
    val contentUrl: String?,
    val contentApiUrl: String?
) : BaseHighlightVo(id, type, title)
