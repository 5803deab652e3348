package es.melrevex.group.datalayer.domain

/**
 * A team of a league, with the alerts it has.
 */
data class TeamItemDto(
    val id: String?,
    val idComp: String?,
    val nameShow: String?,
    val translate: String?,
    val groupCode: String?,
    val basealias: String?,
    val fullName: String?,
    val shortName: String?,
    val alerts: String?,
    val shield: String?,
    val shieldBig: String?
)
