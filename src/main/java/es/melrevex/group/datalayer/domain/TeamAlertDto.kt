/*
 * Holds one team alert entry; every property is a non-null String.
 */
package es.melrevex.group.datalayer.domain

import com.google.gson.annotations.SerializedName

/**
 * Gson fills alertsAvailable from the alerts_available key.
 */
data class TeamAlertDto(
	val id: String,
	val nameShow: String,
	val fullName: String,
	val value: String,
	val value2: String,
	val typen: String,
	@SerializedName("alerts_available")
	val alertsAvailable: String,
	val alerts: String,
	val shield: String
)
