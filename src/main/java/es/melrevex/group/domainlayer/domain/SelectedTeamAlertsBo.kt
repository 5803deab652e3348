package es.melrevex.group.domainlayer.domain

/**
 * Alert types and the alerts chosen for one team.
 */
data class SelectedTeamAlertsBo(
    val typesAlerts: List<TypesAlertsBo>,
    val configAlerts: ConfigAlertsBo
)
