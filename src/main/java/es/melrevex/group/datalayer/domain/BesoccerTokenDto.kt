/*
 * Wraps one saved string, which unlike the fields of the other types shown here cannot be null.
 */
package es.melrevex.group.datalayer.domain

data class BesoccerTokenDto(
    val saved: String
)
