package es.melrevex.group.datalayer.domain

/**
 * Dto for media api response mapping
 * **/
data class MediaInfoDto(
    val id: Int?,
    val title: String?,
    val type: String?,
    val author: String?,
    val contentUrl: String?,
    val contentApiUrl: String?,
    val media: List<MediaXDto>?,
    val trackMedia: List<MediaXDto>?,
    val performer: List<ArtistDto>?,
    val publicationDate: String?,
    val lastModifiedDate: String?,
)
