/*
 * Carries a team's alert data; every field, including the alert values, is a String.
 */
package es.melrevex.group.presentationlayer.feature.results

data class TeamAlertVo (
    val id : String,
    val nameShow : String,
    val fullName : String,
    val value : String,
    val value2 : String,
    val typen : String,
    val alertsAvailable : String,
    val alerts : String,
    val shield : String,
)
