package es.melrevex.group.datalayer.domain

/**
 * A bishop as listed in a category.
 */
data class BishopItemDto(
    val id: Int?,
    val name: String?,
    val position: String?,
    val contentApiUrl: String?,
    val media: List<FotoDto>?
)
