package es.melrevex.group.datalayer.domain

/**
 * Preset (size or quality) of a media file.
 */
data class PresetCopeDto(
    val uid: String?,
    val name: String?
)
