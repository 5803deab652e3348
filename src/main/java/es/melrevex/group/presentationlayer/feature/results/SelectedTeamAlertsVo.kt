/*
 * Pairs a list of alert types with a single alert configuration.
 */
package es.melrevex.group.presentationlayer.feature.results

data class SelectedTeamAlertsVo(
    val typesAlerts : List<TypesAlertsVo>,
    val configAlerts : ConfigAlertsVo,
)
