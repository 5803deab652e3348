package es.melrevex.group.domainlayer.domain

/**
 * Teams of a league.
 */
data class TeamListBo(
    val team: List<TeamItemBo>? = null
)
