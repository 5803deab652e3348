package es.melrevex.group.datalayer.domain

/**
 * A diocese of an ecclesiastical province.
 */
data class DiocesesItemsDto(
    val id: Int?,
    val name: String?,
    val contentUrl: String?,
    val contentApiUrl: String?
)
