package es.melrevex.group.datalayer.domain

/**
 * Now-playing answer of a music station; value is a JSON text holding "title" and "author".
 */
data class PreviousMediaInfoDto(
    val value: String
)
