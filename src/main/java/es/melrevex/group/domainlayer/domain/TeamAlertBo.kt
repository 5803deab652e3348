package es.melrevex.group.domainlayer.domain

/**
 * A team the user gets alerts for.
 */
data class TeamAlertBo(
    val id: String,
    val nameShow: String,
    val fullName: String,
    val value: String,
    val value2: String,
    val typen: String,
    val alertsAvailable: String,
    val alerts: String,
    val shield: String
)
