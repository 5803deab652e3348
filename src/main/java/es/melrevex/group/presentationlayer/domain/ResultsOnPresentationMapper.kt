/*
 * Copies football domain objects (Bo) into the presentation types (Vo), then turns those Vo lists
 * into ResultsFilterVo options, so the filter builders never see domain types. Nullable source
 * lists mostly stay null instead of becoming empty; the team list is the exception. Both alert
 * mappers read comma-joined keys through alertKeys. No function keeps state, so the order of calls
 * does not matter.
 */
package es.melrevex.group.presentationlayer.domain

import es.melrevex.group.domainlayer.domain.*
import es.melrevex.group.presentationlayer.feature.results.ConfigAlertsVo
import es.melrevex.group.presentationlayer.feature.results.LeagueItemVo
import es.melrevex.group.presentationlayer.feature.results.LeaguePhasesVo
import es.melrevex.group.presentationlayer.feature.results.LeaguesVo
import es.melrevex.group.presentationlayer.feature.results.LegendItemVo
import es.melrevex.group.presentationlayer.feature.results.MatchVo
import es.melrevex.group.presentationlayer.feature.results.MatchesVo
import es.melrevex.group.presentationlayer.feature.results.RankingLegendVo
import es.melrevex.group.presentationlayer.feature.results.RankingVo
import es.melrevex.group.presentationlayer.feature.results.SelectedTeamAlertsRecyclerType
import es.melrevex.group.presentationlayer.feature.results.SelectedTeamAlertsRecyclerVo
import es.melrevex.group.presentationlayer.feature.results.TeamAlertRecyclerVo
import es.melrevex.group.presentationlayer.feature.results.TeamItemVo
import es.melrevex.group.presentationlayer.feature.results.TeamListVo
import es.melrevex.group.presentationlayer.feature.results.TeamVo

/**
 * Football: competitions, rounds, leagues, matches, rankings, quiniela and team alerts, between the
 * domain and the screens, and the options of the results filters.
 */

// ------------------------------------------------------------------------------------------------
// Competitions, seasons and rounds
// ------------------------------------------------------------------------------------------------

fun CompetitionBo.boToVoCompetition(): CompetitionVo = CompetitionVo(uid, name)

/**
 * Keeps the source order; an empty list gives an empty list.
 */
fun List<CompetitionBo>.boToVoCompetitionList(): List<CompetitionVo> = map { it.boToVoCompetition() }

fun List<SeasonBo>.boToVoSeasonList(): List<SeasonVo> = map { SeasonVo(it.uid, it.name) }

/**
 * Used for every round, not only the current one: boToVoRoundList maps each element with it.
 */
fun RoundBo.boToVoCurrentRound(): RoundVo = RoundVo(id, uid, name)

/**
 * A null round list stays null rather than becoming empty.
 */
fun List<RoundBo>?.boToVoRoundList(): List<RoundVo>? = this?.map { it.boToVoCurrentRound() }

// ------------------------------------------------------------------------------------------------
// Leagues, matches and rankings
// ------------------------------------------------------------------------------------------------

private fun LeagueItemBo.boToVo() = LeagueItemVo(
    id, name, currentRound,
    phases.map {
        // phases is mapped without a null check, while each phase's rounds go through the
        // null-keeping list mapper.
        LeaguePhasesVo(
            it.id, it.group, it.type, it.extraName, it.currentRound, it.totalRounds, it.totalTeams,
            it.rounds.boToVoRoundList()
        )
    }
)

/**
 * National and international are mapped separately, and either may be null on its own.
 */
fun LeaguesBo.boToVoLeagues(): LeaguesVo = LeaguesVo(national?.map { it.boToVo() }, international?.map { it.boToVo() })

/**
 * A null match list gives a MatchesVo with a null list; otherwise the copy is a MutableList.
 */
fun boToVoMatches(matches: MatchesBo): MatchesVo = MatchesVo(
    matches.matches?.map {
        // Arguments are positional, so their order must follow MatchVo's constructor; two
        // same-typed parameters swapped there would swap values silently.
        MatchVo(
            it.id, it.year, it.group, it.totalGroup, it.round, it.totalRound, it.local, it.visitor, it.leagueId,
            it.extraTxt, it.schedule, it.date, it.hour, it.minute, it.localGoals, it.visitorGoals, it.result,
            it.liveMinute, it.status, it.cflagLocal, it.cflagVisitor, it.localShield, it.visitorShield
        )
    }?.toMutableList()
)

/**
 * table and legends are mapped independently; a null source stays null and a present one becomes a
 * MutableList.
 */
fun RankingBo.boToVoRanking(): RankingVo = RankingVo(
    table = table?.map {
        TeamVo(it.id, it.group, it.groupName, it.team, it.points, it.wins, it.draws, it.losses, it.gf, it.ga, it.avg, it.mark, it.pos)
    }?.toMutableList(),
    legends = legends?.map { legend ->
        RankingLegendVo(legend.group, legend.legend?.map { LegendItemVo(it.pos, it.title) }?.toMutableList())
    }?.toMutableList()
)

// ------------------------------------------------------------------------------------------------
// Quiniela
// ------------------------------------------------------------------------------------------------

fun boToVoQuiniela(quiniela: QuinielaBo): QuinielaVo = QuinielaVo(
    quiniela = quiniela.quiniela?.run {
        // run makes the item's fields readable unqualified. A null item gives a null quiniela,
        // while currentRound and totalRound are still copied. The winners and rewards values go in
        // the order QuinielaItemVo declares them.
        QuinielaItemVo(
            round, revenue, jackpot, totalBets, winners15, winners14, winners13, winners12, winners11, winners10,
            rewards15, rewards14, rewards13, rewards12, rewards11, rewards10,
            lines?.map { QuinielaLineVo(it.matchId, it.order, it.team1Name, it.team2Name, it.result) }
        )
    },
    currentRound = quiniela.currentRound,
    totalRound = quiniela.totalRound
)

// ------------------------------------------------------------------------------------------------
// Team alerts
// ------------------------------------------------------------------------------------------------

/**
 * The alerts are sent and received as their keys joined by commas.
 */
private fun String.alertKeys(): List<String> = split(",").map { it.trim() }.filter { it.isNotEmpty() }

/**
 * The followed teams, each with the number of alerts it has on.
 */
fun MyTeamAlertsBo.boToVoTeamAlertsRecycler(): List<TeamAlertRecyclerVo> = teams.map {
    // The count is the number of non-empty trimmed keys: "a, b,,c" splits into four pieces, the
    // empty one is dropped, and the result is 3; an empty string gives 0.
    TeamAlertRecyclerVo(it.id, it.nameShow, it.value, it.alerts.alertKeys().size)
}

/**
 * Unlike the other list mappers, this one turns a null team list into an empty list through
 * orEmpty.
 */
fun boToVoTeamsAlerts(teams: TeamListBo): TeamListVo = TeamListVo(
    teams.team.orEmpty().map {
        TeamItemVo(
            it.id, it.idComp, it.nameShow, it.translate, it.groupCode, it.basealias, it.fullName, it.shortName, it.alerts,
            it.shield, it.shieldBig
        )
    }
)

/**
 * A team's alerts as rows: the header (the description, on when every alert is on), then one row
 * per kind of alert, on when its key is among the team's alerts.
 */
fun boToVoSelectedTeamAlertsRecycler(selectedTeamAlerts: SelectedTeamAlertsBo): MutableList<SelectedTeamAlertsRecyclerVo> {
    val config = selectedTeamAlerts.configAlerts.let { ConfigAlertsVo(it.alertsAvailable, it.desc, it.alerts) }
    // Keys are parsed once and reused for every alert type below.
    val enabledKeys = config.alerts.alertKeys()
    // One row per alert type, in typesAlerts order; a row is on only when its key equals one of
    // the trimmed enabled keys.
    val alerts = selectedTeamAlerts.typesAlerts.map {
        SelectedTeamAlertsRecyclerVo(it.key, it.title, it.key in enabledKeys, SelectedTeamAlertsRecyclerType.ALERTS)
    }
    // Worked case: enabled "a,b" with types a, b, c gives rows on, on, off, so the header is off;
    // with no types at all the header is off as well.
    val header = SelectedTeamAlertsRecyclerVo(
        "", config.desc, alerts.isNotEmpty() && alerts.all { it.enabled }, SelectedTeamAlertsRecyclerType.HEADER
    )
    // The header is always at index 0, so alert rows start at index 1.
    return (listOf(header) + alerts).toMutableList()
}

// ------------------------------------------------------------------------------------------------
// Options of the results filters
// ------------------------------------------------------------------------------------------------

/**
 * A round's option; a round without an id takes its position in the list.
 */
fun roundToFilterOption(index: Int, round: RoundVo): ResultsFilterVo =
    ResultsFilterVo(round.id ?: index.toString(), round.uid ?: "", round.name ?: "", ResultsFilterType.ROUND)

/**
 * mapIndexed passes each round's position, so a round with a null id at position 2 gets id "2";
 * the input order is kept.
 */
fun roundsToFilterOptions(rounds: List<RoundVo>): ArrayList<ResultsFilterVo> =
    ArrayList(rounds.mapIndexed { index, round -> roundToFilterOption(index, round) })

/**
 * A phase's option: its id is the group number the matches are asked for.
 */
fun phaseToFilterOption(phase: LeaguePhasesVo): ResultsFilterVo =
    ResultsFilterVo(phase.group ?: "", phase.id ?: "", phase.extraName ?: phase.group ?: "", ResultsFilterType.PHASE)

/**
 * The input order is kept; a phase with group "2" and no extraName is labelled "2".
 */
fun phasesToFilterOptions(phases: List<LeaguePhasesVo>): ArrayList<ResultsFilterVo> = ArrayList(phases.map { phaseToFilterOption(it) })

/**
 * uid fills both of the first two values; a null uid makes both empty strings, and a null name
 * gives an empty label.
 */
fun seasonToFilterOption(season: SeasonVo): ResultsFilterVo =
    ResultsFilterVo(season.uid ?: "", season.uid ?: "", season.name ?: "", ResultsFilterType.SEASON)

fun seasonsToFilterOptions(seasons: List<SeasonVo>): ArrayList<ResultsFilterVo> = ArrayList(seasons.map { seasonToFilterOption(it) })

/**
 * Same shape as the season option: uid twice, name as label, empty strings for nulls.
 */
fun competitionToFilterOption(competition: CompetitionVo): ResultsFilterVo =
    ResultsFilterVo(competition.uid ?: "", competition.uid ?: "", competition.name ?: "", ResultsFilterType.COMPETITION)

fun competitionsToFilterOption(competitions: List<CompetitionVo>): ArrayList<ResultsFilterVo> =
    ArrayList(competitions.map { competitionToFilterOption(it) })
