package es.melrevex.group.datalayer.domain

/**
 * A football competition the goals and chronicles can be filtered by.
 */
data class CompetitionDto(
    val uid: String?,
    val name: String?
)
