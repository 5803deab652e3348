/*
 * Holds one media entry's thumbnail, file, duration and preset.
 */
package es.melrevex.group.datalayer.domain

/**
 * Only preset is non-nullable; every other field may be null.
 */
data class CopeMediaDto(
    val id: Int?,
    val thumb: String?,
    val file: String?,
    val duration: Int?,
    val preset: PresetCopeDto
)
