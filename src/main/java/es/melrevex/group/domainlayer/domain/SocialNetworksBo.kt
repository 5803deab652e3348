package es.melrevex.group.domainlayer.domain

/**
 * Social network profiles of a program or artist.
 */
data class SocialNetworksBo(
    val facebook: SocialBo? = null,
    val instagram: SocialBo? = null,
    val twitter: SocialBo? = null,
    val youtube: SocialBo? = null
)
