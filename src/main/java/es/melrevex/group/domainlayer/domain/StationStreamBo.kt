/*
 * Describes one station stream as an immutable value, with per-platform URLs and a nested TypeBo.
 */
package es.melrevex.group.domainlayer.domain

/**
 * Every field is nullable.
 */
data class StationStreamBo(
        val id: Int?,
        val lastModifiedDate: String?,
        val publicationDate: String?,
        val name: String?,
        val urlIos: String?,
        val urlWeb: String?,
        val urlAndroid: String?,
        val urlConfig: String?,
        val urlStreaming: String?,
        val slugId: String?,
        val type: TypeBo?
)
