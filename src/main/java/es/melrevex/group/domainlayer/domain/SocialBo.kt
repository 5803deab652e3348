package es.melrevex.group.domainlayer.domain

/**
 * One social network profile.
 */
data class SocialBo(
    val id: Int? = null,
    val title: String? = null,
    val url: String? = null
)
