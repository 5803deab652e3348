/*
 * Models a featured media entry whose file is declared non-null, unlike thumb and type.
 */
package es.melrevex.group.datalayer.domain

data class MediaFeaturedDto(
    val thumb: String?,
    val file: String,
    val type: String?
)
