/*
 * Describes one league phase and its rounds; counts such as totalRounds are kept as strings.
 */
package es.melrevex.group.datalayer.domain

import com.google.gson.annotations.SerializedName

data class LeaguePhasesDto(
    val id: String?,
    val group: String?,
    val type: String?,
    val extraName: String?,
    val currentRound: String?,
    val totalRounds: String?,
    @SerializedName("total_teams")
    val totalTeams: String?,
    val rounds: List<RoundDto>?
)
