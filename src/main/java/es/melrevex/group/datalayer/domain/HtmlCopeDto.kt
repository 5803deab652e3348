package es.melrevex.group.datalayer.domain

/**
 * A block of ready-made HTML (results, embedded widgets).
 */
data class HtmlCopeDto(
    val html: String?
)
