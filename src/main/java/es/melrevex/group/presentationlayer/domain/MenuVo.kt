/*
 * Holds a menu's id, dates, title, type and options, all nullable, with no view-type parent.
 */
package es.melrevex.group.presentationlayer.domain

public data class MenuVo(
    val id: Int?,
    val lastModifiedDate: String?,
    val menuoptions: List<MenuoptionVo>?,
    val publicationDate: String?,
    val title: String?,
    val type: String?
)
