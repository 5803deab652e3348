package es.melrevex.group.domainlayer.domain

/**
 * A season of a competition.
 */
data class SeasonBo(
    val uid: String? = null,
    val name: String? = null
)
