package es.melrevex.group.domainlayer.domain

/**
 * A round (matchday) of a season.
 */
data class RoundBo(
    val id: String? = null,
    val uid: String? = null,
    val name: String? = null
)
