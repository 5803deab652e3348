package es.melrevex.group.datalayer.domain

/**
 * Taxonomy of a content item: its visible name and its uid.
 */
data class ThemeDto(
    val name: String?,
    val uid: String?
)
