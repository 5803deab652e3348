package es.melrevex.group.domainlayer.domain

/**
 * A football competition.
 */
data class CompetitionBo(
    val uid: String? = null,
    val name: String? = null
)
