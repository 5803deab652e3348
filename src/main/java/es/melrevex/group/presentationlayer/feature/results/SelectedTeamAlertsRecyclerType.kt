/*
 * Names the two row kinds of a team's alert list.
 */
package es.melrevex.group.presentationlayer.feature.results

/**
 * The rows of a team's alert list: the header that switches all alerts, and one row per alert.
 */
enum class SelectedTeamAlertsRecyclerType {
    HEADER, ALERTS
}
