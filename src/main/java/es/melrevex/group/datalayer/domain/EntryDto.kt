package es.melrevex.group.datalayer.domain

/**
 * A group of complete hours, with an optional title.
 */
data class EntryDto(
    val title: String?,
    val items: List<MediaXDto>?
)
