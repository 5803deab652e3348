/*
 * Describes one league phase: group, type, extra name, its rounds, and round and team counts
 * stored as strings.
 */
package es.melrevex.group.domainlayer.domain

data class LeaguePhasesBo(
        val id: String?,
        val group: String?,
        val type: String?,
        val extraName: String?,
        val currentRound: String?,
        val totalRounds: String?,
        val totalTeams: String?,
        val rounds: List<RoundBo>?
)
