/*
 * Holds one media item; each of its five fields is nullable.
 */
package es.melrevex.group.datalayer.domain

data class AssetMediaDto(
    val id: Int?,
    val thumb: String?,
    val file: String?,
    val duration: Long?,
    val preset: TypeDto?
)
