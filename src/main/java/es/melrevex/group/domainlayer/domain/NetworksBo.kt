package es.melrevex.group.domainlayer.domain

/**
 * Links of a content item on each social network.
 */
data class NetworksBo(
    val facebook: String? = null,
    val x: String? = null,
    val tiktok: String? = null
)
