/*
 * Pairs the list of alert types with the alert config for a selected team.
 */
package es.melrevex.group.datalayer.domain

import com.google.gson.annotations.SerializedName

/**
 * SerializedName maps the snake_case keys to these names, and neither field is declared nullable.
 */
data class SelectedTeamAlertsDto(
    @SerializedName("types_alerts")
    val typesAlerts: List<TypesAlertsDto>,

    @SerializedName("config_alerts")
    val configAlerts: ConfigAlertsDto
)
