/*
 * Describes one author asset: only id is required, while the thumbnail, media and author lists and
 * the three content URL strings may be null.
 */
package es.melrevex.group.datalayer.domain

data class AuthorAssetDto(
    val id: Int,
    val lastModifiedDate: String?,
    val publicationDate: String?,
    val type: String?,
    val title: String?,
    val thumb: List<AssetMediaDto>?,
    val media: List<CopeMediaDto>?,
    val authors: List<AuthorDto>?,
    val theme: ThemeDto?,
    val contentUrl: String?,
    val contentRssUrl: String?,
    val contentApiUrl: String?
)
