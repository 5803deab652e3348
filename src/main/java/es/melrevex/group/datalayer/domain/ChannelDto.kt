package es.melrevex.group.datalayer.domain

/**
 * Channel a page belongs to.
 */
data class ChannelDto(
    val name: String?,
    val uid: String?
)
