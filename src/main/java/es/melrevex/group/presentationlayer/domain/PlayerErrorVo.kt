/*
 * Bundles a player failure's exception with its accompanying reachable string.
 */
package es.melrevex.group.presentationlayer.domain

data class PlayerErrorVo(
    val error: Exception,
    val reachable: String
)
