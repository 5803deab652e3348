/*
 * Declares football queries and team-alert reads and writes. Each one returns an Either whose left
 * side is a FailureBo, so callers handle failure through the result type.
 */
package es.melrevex.group.domainlayer.repository

import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.domain.BesoccerTokenBo
import es.melrevex.group.domainlayer.domain.LeaguesBo
import es.melrevex.group.domainlayer.domain.MatchesBo
import es.melrevex.group.domainlayer.domain.MyTeamAlertsBo
import es.melrevex.group.domainlayer.domain.QuinielaBo
import es.melrevex.group.domainlayer.domain.RankingBo
import es.melrevex.group.domainlayer.domain.SelectedTeamAlertsBo
import es.melrevex.group.domainlayer.domain.TeamListBo
import es.melrevex.group.domainlayer.usecase.ChangeTeamAlertsResponseBo
import es.melrevex.group.domainlayer.usecase.SelectedTeamAlertsQueryBo

/**
 * Data the use cases read; BeSoccerRepositoryImpl serves it from the data sources.
 */
interface BeSoccerRepository {
    fun getQuiniela(round: String): Either<FailureBo, QuinielaBo>
    /**
     * Three plain String keys, in the order league, round, group. A swapped argument still
     * compiles, so keep call sites in this order.
     */
    fun getMatches(league: String, round: String, group: String): Either<FailureBo, MatchesBo>
    fun getLeagues(): Either<FailureBo, LeaguesBo>
    /**
     * League comes before group, both are Strings, and there is no round, unlike getMatches.
     */
    fun getRanking(league: String, group: String): Either<FailureBo, RankingBo>
    fun getTeams(league: String): Either<FailureBo, TeamListBo>
    fun getSelectedTeamAlerts(query: SelectedTeamAlertsQueryBo): Either<FailureBo, SelectedTeamAlertsBo>
    /**
     * Takes the same query type as getSelectedTeamAlerts but returns a ChangeTeamAlertsResponseBo
     * instead of the alerts.
     */
    fun setSelectedTeamAlerts(query: SelectedTeamAlertsQueryBo): Either<FailureBo, ChangeTeamAlertsResponseBo>
    fun getMyTeamsAlerts(token: String): Either<FailureBo, MyTeamAlertsBo>
    fun sendBesoccerToken(token: String): Either<FailureBo, BesoccerTokenBo>
}
