/*
 * Carries the same nullable fields as MediaXDto in the same order, except that type is held as a
 * plain String instead of an ItemTypeDto.
 */
package es.melrevex.group.datalayer.domain

data class MediaXTypeStringDto(
    val footer: String?,
    val id: Int?,
    val lastModifiedDate: String?,
    val media: List<AssetMediaDto>?,
    val authors: List<*>?,
    val publicationDate: String?,
    val theme: ThemeDto?,
    val title: String?,
    val type: String?,
    val contentApiUrl: String?,
    val contentUrl: String?,
    val lead: String?,
    val socials: SocialsDto?,
    val thumb: List<AssetMediaDto>?,
)
