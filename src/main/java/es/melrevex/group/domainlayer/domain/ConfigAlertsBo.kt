package es.melrevex.group.domainlayer.domain

/**
 * Alerts available for a team and the ones chosen.
 */
data class ConfigAlertsBo(
    val alertsAvailable: String,
    val desc: String,
    val alerts: String
)
