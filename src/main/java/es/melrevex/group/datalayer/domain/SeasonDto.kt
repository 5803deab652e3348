/*
 * Holds one season's uid and name, both nullable, and has no id field.
 */
package es.melrevex.group.datalayer.domain

data class SeasonDto(
    val uid : String?,
    val name : String?
)
