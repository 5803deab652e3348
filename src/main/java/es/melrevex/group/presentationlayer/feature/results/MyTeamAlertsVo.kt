/*
 * Holds a non-null mutable list of team alert entries.
 */
package es.melrevex.group.presentationlayer.feature.results

data class MyTeamAlertsVo(
    val teams: MutableList<TeamAlertVo>
)
