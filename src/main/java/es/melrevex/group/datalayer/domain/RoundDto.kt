/*
 * Holds one round's id, uid and name, and any of the three may be null.
 */
package es.melrevex.group.datalayer.domain

data class RoundDto(
    val id : String?,
    val uid : String?,
    val name : String?
)
