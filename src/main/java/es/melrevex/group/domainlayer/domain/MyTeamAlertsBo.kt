package es.melrevex.group.domainlayer.domain

/**
 * The teams the user gets alerts for.
 */
data class MyTeamAlertsBo(
    val teams: List<TeamAlertBo>
)
