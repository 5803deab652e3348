package es.melrevex.group.domainlayer.domain

/**
 * A stream of a live.
 */
data class LiveMediaBo(
    val url: String? = null,
    val type: String? = null
)
