package es.melrevex.group.domainlayer.domain

/**
 * Province of a local station.
 */
data class ProvinceBo(
    val uid: String? = null,
    val name: String? = null
)
