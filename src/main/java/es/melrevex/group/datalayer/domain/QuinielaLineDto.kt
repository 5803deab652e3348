package es.melrevex.group.datalayer.domain

/**
 * One match of a quiniela ticket and its result sign.
 */
data class QuinielaLineDto(
    val matchId: String?,
    val order: String?,
    val team1Name: String?,
    val team2Name: String?,
    val result: String?
)
