/*
 * Holds one league's id, name, current round and phases; only the phase list cannot be null.
 */
package es.melrevex.group.domainlayer.domain

data class LeagueItemBo(
        val id: String?,
        val name: String?,
        val currentRound: String?,
        val phases: List<LeaguePhasesBo>
)
