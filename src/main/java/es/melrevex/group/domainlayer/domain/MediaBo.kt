/*
 * Describes a media entry with all fields nullable and durations kept as strings.
 */
package es.melrevex.group.domainlayer.domain

data class MediaBo(
        val id: Int?,
        val image: String?,
        val file: String?,
        val duration: String?,
        val milliseconds: String?,
        val preset: String?
)
