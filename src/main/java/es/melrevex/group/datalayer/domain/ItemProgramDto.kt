/*
 * Holds one program entry in which every field may be null, while type and streaming nest further
 * DTOs.
 */
package es.melrevex.group.datalayer.domain

data class ItemProgramDto(
    val id: Int?,
    val lastModifiedDate: String?,
    val publicationDate: String?,
    val contentUrl: String?,
    val contentApiUrl: String?,
    val type: TypeDto?,
    val title: String?,
    val host: String?,
    val hours: String?,
    val image: String?,
    val streaming: StreamingDto?
)
