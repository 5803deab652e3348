/*
 * Carries one match as plain values: every field is nullable, and every field except status is a
 * string, so goals, dates, hours and minutes stay unparsed text.
 */
package es.melrevex.group.domainlayer.domain

data class MatchBo(
        val id: String?,
        val year: String?,
        val group: String?,
        val totalGroup: String?,
        val round: String?,
        val totalRound: String?,
        val local: String?,
        val visitor: String?,
        val leagueId: String?,
        val extraTxt: String?,
        val schedule: String?,
        val date: String?,
        val hour: String?,
        val minute: String?,
        val localGoals: String?,
        val visitorGoals: String?,
        val result: String?,
        val liveMinute: String?,
        val status: Int?,
        val cflagLocal: String?,
        val cflagVisitor: String?,
        val localShield: String?,
        val visitorShield: String?
)
