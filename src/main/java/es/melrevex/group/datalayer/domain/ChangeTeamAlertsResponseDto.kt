package es.melrevex.group.datalayer.domain

/**
 * Answer of a team-alerts change.
 */
data class ChangeTeamAlertsResponseDto(
    val status: String,
    val message: String
)
