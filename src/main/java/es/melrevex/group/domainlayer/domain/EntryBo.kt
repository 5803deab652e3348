package es.melrevex.group.domainlayer.domain

/**
 * A group of complete hours.
 */
data class EntryBo(
    val title: String? = null,
    val items: List<MediaXBo>? = null
)
