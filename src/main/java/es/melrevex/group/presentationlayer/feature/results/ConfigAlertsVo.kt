/*
 * Holds three display strings for alert configuration as one immutable value.
 */
package es.melrevex.group.presentationlayer.feature.results

data class ConfigAlertsVo(
    val alertsAvailable: String,
    val desc: String,
    val alerts: String
)
