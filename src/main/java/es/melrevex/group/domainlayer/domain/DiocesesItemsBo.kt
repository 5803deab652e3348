package es.melrevex.group.domainlayer.domain

/**
 * A diocese in a list.
 */
data class DiocesesItemsBo(
    val id: Int? = null,
    val name: String? = null,
    val contentUrl: String? = null,
    val contentApiUrl: String? = null
)
