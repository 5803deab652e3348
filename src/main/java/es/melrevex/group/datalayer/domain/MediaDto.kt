/*
 * Models one media item: an Int id plus nullable string attributes.
 */
package es.melrevex.group.datalayer.domain

data class MediaDto(
    val id: Int?,
    val thumb: String?,
    val file: String?,
    val duration: String?,
    val preset: String?
)
