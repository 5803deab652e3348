package es.melrevex.group.datalayer.domain

// Obispos detail:
data class BishopDetailDto(
    val id: Int?,
    val lastModifiedDate: String?,
    val publicationDate: String?,
    val contentUrl: String?,
    val contentUrlAbsolute: String?,
    val contentApiUrl: String?,
    val type: String?,
    val name: String?,
    val bio: String?,
    val position: String?,
    val emeritus: Boolean?,
    val media: List<FotoDto>?
)
