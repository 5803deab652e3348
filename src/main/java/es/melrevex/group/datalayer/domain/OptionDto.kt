package es.melrevex.group.datalayer.domain

/**
 * Target of a menu option.
 */
data class OptionDto(
    val contentApiUrl: String?,
    val contentUrl: String?,
    val icineticType: String?,
    val icon: String?,
    val id: Int?,
    val lastModifiedDate: String?,
    val publicationDate: String?,
    val title: String?
)
