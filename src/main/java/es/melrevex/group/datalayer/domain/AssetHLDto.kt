package es.melrevex.group.datalayer.domain

/**
 * A highlighted asset attached to news, items and tabs. Media may come in media, image or thumb.
 */
data class AssetHLDto(
    val id: Int?,
    val lastModifiedDate: String?,
    val publicationDate: String?,
    val type: String?,
    val title: String?,
    val shortTitle: String?,
    val lead: String?,
    val footer: String?,
    val image: List<AssetMediaDto>?,
    val media: List<AssetMediaDto>?,
    val thumb: List<AssetMediaDto>?,
    val theme: ThemeDto?,
    val contentUrl: String?,
    val contentApiUrl: String?
)
