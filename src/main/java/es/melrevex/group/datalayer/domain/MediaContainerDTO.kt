/*
 * Groups two optional media lists as mutable properties that start as null.
 */
package es.melrevex.group.datalayer.domain

data class MediaContainerDTO(
    var mediaXList: List<MediaXDto>? = null,
    var mediaList: List<MediaDto>? = null
)
