package es.melrevex.group.datalayer.domain

/**
 * A photo asset (artists, bishops, dioceses); media holds its image files.
 */
data class FotoDto(
    val footer: String?,
    val id: Int?,
    val lastModifiedDate: String?,
    val lead: String?,
    val media: List<AssetMediaDto>?,
    val publicationDate: String?,
    val theme: ThemeDto?,
    val title: String?,
    val type: String?
)
