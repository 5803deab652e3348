package es.melrevex.group.datalayer.domain

/**
 * A type given as an object (name and uid), as in media presets and component types.
 */
data class TypeDto(
    val name: String?,
    val uid: String?
)
