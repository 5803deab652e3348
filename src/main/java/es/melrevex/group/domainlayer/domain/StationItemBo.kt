/*
 * Holds one station's details as an immutable value, with its streams and province nested as other
 * domain objects.
 */
package es.melrevex.group.domainlayer.domain

/**
 * Only show is non-null; every other field may be null.
 */
data class StationItemBo(
        val id: Int?,
        val lastModifiedDate: String?,
        val publicationDate: String?,
        val contentUrl: String?,
        val contentApiUrl: String?,
        val type: String?,
        val address: String?,
        val frequency: String?,
        val manager: String?,
        val name: String?,
        val show: Boolean,
        val streamings: List<StationStreamBo>?,
        val province: ProvinceBo?,
        val contentContactUrl: String?,
        val contentHomeUrl: String?
)
