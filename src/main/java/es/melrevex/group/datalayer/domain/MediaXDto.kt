/*
 * Describes one media item, the element type of MediaInfoDto's media and trackMedia lists; every
 * field is nullable, and type is held as an ItemTypeDto.
 */
package es.melrevex.group.datalayer.domain

data class MediaXDto(
    val footer: String?,
    val id: Int?,
    val lastModifiedDate: String?,
    val media: List<AssetMediaDto>?,
    val authors: List<*>?,
    val publicationDate: String?,
    val theme: ThemeDto?,
    val title: String?,
    val type: ItemTypeDto?,
    val contentApiUrl: String?,
    val contentUrl: String?,
    val lead: String?,
    val socials: SocialsDto?,
    val thumb: List<AssetMediaDto>?,
)
