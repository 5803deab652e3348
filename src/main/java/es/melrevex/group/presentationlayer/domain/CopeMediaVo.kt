/*
 * Groups one media entry's id, thumb, file, duration and a required preset.
 */
package es.melrevex.group.presentationlayer.domain

data class CopeMediaVo(
        val id: Int?,
        val thumb: String?,
        val file: String?,
        val duration: Int?,
        val preset: PresetCopeVo)
