/*
 * Holds one match record as Gson parses it, with every field nullable so a missing key leaves null
 * instead of failing.
 */
package es.melrevex.group.datalayer.domain

import com.google.gson.annotations.SerializedName

data class MatchDto (
    val id: String?,
    val year: String?,
    val group: String?,
    @SerializedName("total_group")
    val totalGroup: String?,
    val round: String?,
    @SerializedName("total_rounds")
    val totalRound: String?,
    val local: String?,
    val visitor: String?,
    @SerializedName("league_id")
    val leagueId: String?,
    val extraTxt: String?,
    val schedule: String?,
    val date: String?,
    val hour: String?,
    val minute: String?,
    @SerializedName("local_goals")
    val localGoals: String?,
    @SerializedName("visitor_goals")
    val visitorGoals: String?,
    val result: String?,
    @SerializedName("live_minute")
    val liveMinute: String?,
    val status: Int?,
    @SerializedName("cflag_local")
    val cflagLocal: String?,
    @SerializedName("cflag_visitor")
    val cflagVisitor: String?,
    @SerializedName("local_shield")
    val localShield: String?,
    @SerializedName("visitor_shield")
    val visitorShield: String?
)
