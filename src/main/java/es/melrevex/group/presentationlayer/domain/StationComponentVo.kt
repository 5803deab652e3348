/*
 * One block of a stations page: its StationItemVo list plus an optional title, divider flags, ads
 * and type.
 */
package es.melrevex.group.presentationlayer.domain

data class StationComponentVo(
    val id: Int?,
    val lastModifiedDate: String?,
    val publicationDate: String?,
    val title: String?,
    val name: String?,
    val endDivider: Boolean?,
    val titleDivider: Boolean?,
    val ads: String?,
    val items: List<StationItemVo>?,
    val type: TypeVo?
)
