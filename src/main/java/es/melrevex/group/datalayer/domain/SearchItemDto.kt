/*
 * Holds one search hit: its dates and type as strings, text fields, thumb and media lists,
 * highlights, authors, theme, socials and two content URLs.
 */
package es.melrevex.group.datalayer.domain

/**
 * Every property is nullable, and the dates are kept as plain strings, so callers must handle null
 * and parse the dates themselves.
 */
data class SearchItemDto(
    val id: Int?,
    val lastModifiedDate: String?,
    val publicationDate: String?,
    val type: String?,
    val title: String?,
    val lead: String?,
    val footer: String?,
    val thumb: List<AssetMediaDto>?,
    val media: List<AssetMediaDto>?,
    val assetHL: List<AssetHLDto>?,
    val authors: List<AuthorDto>?,
    val theme: ThemeDto?,
    val socials: SocialsDto?,
    val contentUrl: String?,
    val contentApiUrl: String?,
)
