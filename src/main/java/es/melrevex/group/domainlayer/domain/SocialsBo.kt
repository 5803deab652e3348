package es.melrevex.group.domainlayer.domain

/**
 * Social links of a content item.
 */
data class SocialsBo(
    val socialNetwork: NetworksBo? = null,
    val share: String? = null,
    val type: String? = null
)
