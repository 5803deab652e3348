package es.melrevex.group.domainlayer.domain

/**
 * A row of a league table.
 */
data class TeamBo(
    val id: String? = null,
    val group: String? = null,
    val groupName: String? = null,
    val team: String? = null,
    val points: String? = null,
    val wins: String? = null,
    val draws: String? = null,
    val losses: String? = null,
    val gf: String? = null,
    val ga: String? = null,
    val avg: String? = null,
    val mark: String? = null,
    val pos: String? = null
)
