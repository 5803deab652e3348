package es.melrevex.group.domainlayer.domain

/**
 * Answer to registering the push token with the football API.
 */
data class BesoccerTokenBo(
    val saved: String
)
