package es.melrevex.group.domainlayer.domain

/**
 * A team that alerts can be chosen for.
 */
data class TeamItemBo(
    val id: String? = null,
    val idComp: String? = null,
    val nameShow: String? = null,
    val translate: String? = null,
    val groupCode: String? = null,
    val basealias: String? = null,
    val fullName: String? = null,
    val shortName: String? = null,
    val alerts: String? = null,
    val shield: String? = null,
    val shieldBig: String? = null
)
