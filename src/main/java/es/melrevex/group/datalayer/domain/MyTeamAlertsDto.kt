/*
 * Holds a list of team alert entries as one immutable value.
 */
package es.melrevex.group.datalayer.domain

data class MyTeamAlertsDto(val teams: List<TeamAlertDto>)
