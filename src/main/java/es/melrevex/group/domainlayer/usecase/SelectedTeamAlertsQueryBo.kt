/*
 * Input shared by GetSelectedTeamAlertsUC and SetSelectedTeamAlertsUC; all three fields are plain
 * strings.
 */
package es.melrevex.group.domainlayer.usecase

data class SelectedTeamAlertsQueryBo(val value: String, val token: String, val alerts: String)
