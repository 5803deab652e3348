package es.melrevex.group.datalayer.domain

/**
 * Answer of the teams request.
 */
data class TeamListDto(
    val team: List<TeamItemDto>?
)
