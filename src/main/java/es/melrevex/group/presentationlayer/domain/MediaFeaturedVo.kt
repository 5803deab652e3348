/*
 * Holds one featured file; unlike thumb and type, file is never null.
 */
package es.melrevex.group.presentationlayer.domain

data class MediaFeaturedVo(
    val thumb: String?,
    val file: String,
    val type: String?
)
