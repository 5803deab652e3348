/*
 * Describes one station component: its id, dates, names, divider flags, ads, items and type.
 */
package es.melrevex.group.datalayer.domain

data class StationComponentDto(
    val id: Int?,
    val lastModifiedDate: String?,
    val publicationDate: String?,
    val title: String?,
    val name: String?,
    val endDivider: Boolean?,
    val titleDivider: Boolean?,
    val ads: String?,
    val items: List<StationItemDto>,
    val type: TypeDto?
)
