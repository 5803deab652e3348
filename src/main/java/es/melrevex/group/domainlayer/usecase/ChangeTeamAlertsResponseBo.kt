/*
 * Data class pairing a status string with a message string.
 */
package es.melrevex.group.domainlayer.usecase

data class ChangeTeamAlertsResponseBo(
    val status: String,
    val message: String
)
