/*
 * Holds an alert configuration as three non-nullable strings.
 */
package es.melrevex.group.datalayer.domain

import com.google.gson.annotations.SerializedName

/**
 * alertsAvailable maps to the JSON key alerts_available.
 */
data class ConfigAlertsDto(
    @SerializedName("alerts_available")
    val alertsAvailable: String,
    val desc: String,
    val alerts: String
)
