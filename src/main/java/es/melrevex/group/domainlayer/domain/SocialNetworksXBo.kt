package es.melrevex.group.domainlayer.domain

/**
 * Social network profiles of an artist.
 */
data class SocialNetworksXBo(
    val instagram: SocialBo? = null,
    val twitter: SocialBo? = null,
    val youtube: SocialBo? = null
)
