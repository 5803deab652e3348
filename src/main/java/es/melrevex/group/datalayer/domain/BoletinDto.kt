/*
 * Holds one bulletin record as immutable data with nested media, theme and link fields; every
 * property is nullable, so absent values stay null.
 */
package es.melrevex.group.datalayer.domain

data class BoletinDto(
    val id: Int?,
    val lastModifiedDate: String?,
    val publicationDate: String?,
    val type: String?,
    val title: String?,
    val lead: String?,
    val footer: String?,
    val thumb: List<AssetMediaDto>?,
    val image: List<AssetMediaDto>?,
    val media: List<AssetMediaDto>?,
    val theme: ThemeDto?,
    val audiotype: List<ThemeDto>?,
    val contentUrl: String?,
    val contentRssUrl: String?,
    val contentApiUrl: String?
)
