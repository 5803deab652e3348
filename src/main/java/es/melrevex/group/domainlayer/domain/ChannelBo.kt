package es.melrevex.group.domainlayer.domain

/**
 * Channel a page belongs to.
 */
data class ChannelBo(
    val name: String? = null,
    val uid: String? = null
)
