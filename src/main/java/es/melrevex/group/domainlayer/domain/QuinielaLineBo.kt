package es.melrevex.group.domainlayer.domain

/**
 * A match of the quiniela and its result.
 */
data class QuinielaLineBo(
    val matchId: String? = null,
    val order: String? = null,
    val team1Name: String? = null,
    val team2Name: String? = null,
    val result: String? = null
)
