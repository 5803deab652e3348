/*
 * Turns calls to a set of Koin-injected data sources into domain results wrapped in Either. Each
 * public method builds a string parameter map, calls request on its own BaseDataSource, and on a
 * non-null response converts the DTO through its matching dtoToBo extension, but only when that
 * source reports isSuccessful. A null response or a false flag becomes Either.Left, built from the
 * same source's failure through getErrorTypeBo. The object is a singleton, so every data source is
 * resolved once and shared by all callers. isSuccessful and failure are read right after request,
 * so they must still hold the outcome of that same call when read.
 */
package es.melrevex.group.domainlayer.repository

import android.os.Build

import es.melrevex.group.datalayer.base.BaseDataSource
import es.melrevex.group.datalayer.base.FailureDto
import es.melrevex.group.datalayer.domain.BesoccerTokenDto
import es.melrevex.group.datalayer.domain.ChangeTeamAlertsResponseDto
import es.melrevex.group.datalayer.domain.LeaguesDto
import es.melrevex.group.datalayer.domain.MatchesDto
import es.melrevex.group.datalayer.domain.MyTeamAlertsDto
import es.melrevex.group.datalayer.domain.QuinielaDto
import es.melrevex.group.datalayer.domain.RankingDto
import es.melrevex.group.datalayer.domain.SelectedTeamAlertsDto
import es.melrevex.group.datalayer.domain.TeamListDto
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
import es.melrevex.group.domainlayer.domain.dtoToBoBesoccerToken
import es.melrevex.group.domainlayer.domain.dtoToBoChangeTeamAlerts
import es.melrevex.group.domainlayer.domain.dtoToBoLeagues
import es.melrevex.group.domainlayer.domain.dtoToBoMatches
import es.melrevex.group.domainlayer.domain.dtoToBoMyTeamAlerts
import es.melrevex.group.domainlayer.domain.dtoToBoQuiniela
import es.melrevex.group.domainlayer.domain.dtoToBoRanking
import es.melrevex.group.domainlayer.domain.dtoToBoSelectedTeamAlerts
import es.melrevex.group.domainlayer.domain.dtoToBoTeamsAlerts
import es.melrevex.group.domainlayer.usecase.ChangeTeamAlertsResponseBo
import es.melrevex.group.domainlayer.usecase.SelectedTeamAlertsQueryBo

import java.util.Locale
import java.util.TimeZone

import org.koin.core.KoinComponent
import org.koin.core.inject
import org.koin.core.qualifier.named

/**
 * Repository pattern
 */
object BeSoccerRepositoryImpl : BeSoccerRepository, KoinComponent {

    /**
     * Each qualifier string must match a named definition in the Koin module. The inject delegate
     * resolves lazily, so a missing or mistyped name fails at the first call that touches this
     * property, not when the object is created.
     */
    private val quinielaDS : BaseDataSource<QuinielaDto> by inject(named("quiniela"))

    private val matchesDS : BaseDataSource<MatchesDto> by inject(named("matches"))

    private val leaguesDS : BaseDataSource<LeaguesDto> by inject(named("leagues"))

    private val rankingDS : BaseDataSource<RankingDto> by inject(named("ranking"))

    private val teamsDS : BaseDataSource<TeamListDto> by inject(named("teams"))

    private val selectedTeamAlertsDS : BaseDataSource<SelectedTeamAlertsDto> by inject(named("selected_team_alerts"))

    private val changeTeamAlertsDS : BaseDataSource<ChangeTeamAlertsResponseDto> by inject(named("change_team_alerts"))

    private val myTeamsAlertsDS : BaseDataSource<MyTeamAlertsDto> by inject(named("my_team_alerts"))

    private val besoccerTokenDS : BaseDataSource<BesoccerTokenDto> by inject(named("besoccer_token"))

    /**
     * Sends only the round, for example getQuiniela("12") requests with the map {"round": "12"}.
     */
    override fun getQuiniela(round: String) : Either<FailureBo, QuinielaBo> {
        val response = quinielaDS.request (
           params = mutableMapOf(
               "round" to round
           )
        )
        // A null response goes to the elvis branch, and a non-null response with isSuccessful
        // false goes to the inner else. Both build the same Left from the source's current
        // failure, so callers cannot tell the two cases apart.
        return response?.let {
            if (quinielaDS.isSuccessful) Either.Right(it.dtoToBoQuiniela()) else Either.Left(quinielaDS.failure.getErrorTypeBo())
        } ?: Either.Left(quinielaDS.failure.getErrorTypeBo())
    }

    /**
     * league, round and group are passed on unchanged, including empty strings. No check is made
     * here, so any validation is left to the data source or the server.
     */
    override fun getMatches(league: String, round: String, group: String): Either<FailureBo, MatchesBo> {
        val response = matchesDS.request (
            params = mutableMapOf(
                "round" to round,
                "league" to league,
                "group" to group
            )
        )
        return response?.let {
            if (matchesDS.isSuccessful) Either.Right(it.dtoToBoMatches()) else Either.Left(matchesDS.failure.getErrorTypeBo())
        } ?: Either.Left(matchesDS.failure.getErrorTypeBo())
    }

    /**
     * request is called with no params argument, so whatever default the data source defines for
     * params applies.
     */
    override fun getLeagues() : Either<FailureBo, LeaguesBo> {
        val response = leaguesDS.request()
        return response?.let {
            if (leaguesDS.isSuccessful) Either.Right(it.dtoToBoLeagues()) else Either.Left(leaguesDS.failure.getErrorTypeBo())
        } ?: Either.Left(leaguesDS.failure.getErrorTypeBo())
    }

    /**
     * Same pattern as getMatches without a round, for example ("1", "2") sends {"league": "1",
     * "group": "2"}.
     */
    override fun getRanking(league: String, group: String) : Either<FailureBo, RankingBo> {
        val response = rankingDS.request(
            params = mutableMapOf(
                "league" to league,
                "group" to group
            )
        )
        return response?.let {
            if (rankingDS.isSuccessful) Either.Right(it.dtoToBoRanking()) else Either.Left(rankingDS.failure.getErrorTypeBo())
        } ?: Either.Left(rankingDS.failure.getErrorTypeBo())
    }

    /**
     * NetworkConnection maps to its domain counterpart. ServerError carries its code and message
     * across unchanged. Any other FailureDto subtype falls into else and becomes FailureBo.Unknow,
     * so a newly added subtype is reported as unknown until it gets its own branch.
     */
    private fun FailureDto.getErrorTypeBo() : FailureBo {
        return when (this) {
            is FailureDto.NetworkConnection -> FailureBo.NetworkConnection
            is FailureDto.ServerError -> FailureBo.ServerError(this.code, this.message)
            else -> FailureBo.Unknow
        }
    }

    /**
     * The response is converted with dtoToBoTeamsAlerts rather than a teams-specific mapper, so
     * changes to that mapper also change the result of this method.
     */
    override fun getTeams(league: String): Either<FailureBo, TeamListBo> {
        val response = teamsDS.request(
            params = mutableMapOf(
                "league" to league
            )
        )
        return response?.let {
            if (teamsDS.isSuccessful) Either.Right(it.dtoToBoTeamsAlerts()) else Either.Left(teamsDS.failure.getErrorTypeBo())
        } ?: Either.Left(teamsDS.failure.getErrorTypeBo())
    }

    /**
     * Every field except value and token is fixed, with req "alert_check" and type "team".
     * query.alerts is not sent here, only by setSelectedTeamAlerts.
     */
    override fun getSelectedTeamAlerts(query: SelectedTeamAlertsQueryBo): Either<FailureBo, SelectedTeamAlertsBo> {
        val response = selectedTeamAlertsDS.request(
            params = mutableMapOf(
                "device" to "android",
                "key" to "YOUR_BESOCCER_API_KEY",
                "format" to "json",
                "site" to "cope",
                "req" to "alert_check",
                "type" to "team",
                "value" to query.value,
                "token" to query.token
            )
        )
        return response?.let {
            if (selectedTeamAlertsDS.isSuccessful) Either.Right(it.dtoToBoSelectedTeamAlerts()) else Either.Left(selectedTeamAlertsDS.failure.getErrorTypeBo())
        } ?: Either.Left(selectedTeamAlertsDS.failure.getErrorTypeBo())
    }

    /**
     * Shares the fixed fields of getSelectedTeamAlerts but uses req "alert_edit" with action "add"
     * and adds query.alerts. The result is mapped through dtoToBoChangeTeamAlerts into a
     * ChangeTeamAlertsResponseBo.
     */
    override fun setSelectedTeamAlerts(query: SelectedTeamAlertsQueryBo) : Either<FailureBo, ChangeTeamAlertsResponseBo> {
        val response = changeTeamAlertsDS.request(
            params = mutableMapOf(
                "device" to "android",
                "key" to "YOUR_BESOCCER_API_KEY",
                "format" to "json",
                "site" to "cope",
                "req" to "alert_edit",
                "type" to "team",
                "value" to query.value,
                "token" to query.token,
                "action" to "add",
                "alerts" to query.alerts
            )
        )
        return response?.let {
            if (changeTeamAlertsDS.isSuccessful) Either.Right(it.dtoToBoChangeTeamAlerts()) else Either.Left(changeTeamAlertsDS.failure.getErrorTypeBo())
        } ?: Either.Left(changeTeamAlertsDS.failure.getErrorTypeBo())
    }

    /**
     * Locale and time zone are read at call time, so a device set to Spanish in Madrid sends
     * isocode and lang "es" and tz "Europe/Madrid". A change in device settings shows up on the
     * next call.
     */
    override fun getMyTeamsAlerts(token: String) : Either<FailureBo, MyTeamAlertsBo> {
        val response = myTeamsAlertsDS.request(
            params = mutableMapOf(
                "device" to "android",
                "key" to "YOUR_BESOCCER_API_KEY",
                "isocode" to Locale.getDefault().language,
                "lang" to Locale.getDefault().language,
                "req" to "alerts_token",
                "site" to "cope",
                "token" to token,
                "tz" to TimeZone.getDefault().id,
                "format" to "json"
            )
        )
        return response?.let {
            if (myTeamsAlertsDS.isSuccessful) Either.Right(it.dtoToBoMyTeamAlerts()) else Either.Left(myTeamsAlertsDS.failure.getErrorTypeBo())
        } ?: Either.Left(myTeamsAlertsDS.failure.getErrorTypeBo())
    }

    /**
     * vesion_os carries the Android release string from Build.VERSION.RELEASE, for example "13";
     * version_app is a fixed value.
     */
    override fun sendBesoccerToken(token: String) : Either<FailureBo, BesoccerTokenBo> {
        // Uses the same locale, time zone and fixed fields as getMyTeamsAlerts, with req "token"
        // and the two version fields added.
        val response = besoccerTokenDS.request(
            params = mutableMapOf(
                "device" to "android",
                "key" to "YOUR_BESOCCER_API_KEY",
                "isocode" to Locale.getDefault().language,
                "lang" to Locale.getDefault().language,
                "req" to "token",
                "site" to "cope",
                "token" to token,
                "tz" to TimeZone.getDefault().id,
                "version_app" to "1.0",
                "vesion_os" to Build.VERSION.RELEASE,
                "format" to "json",
            )
        )
        // As in the other methods, the flag and failure are read from besoccerTokenDS after this
        // request, so another request on the same source in between would change which outcome is
        // reported.
        return response?.let {
            if (besoccerTokenDS.isSuccessful) Either.Right(it.dtoToBoBesoccerToken()) else Either.Left(besoccerTokenDS.failure.getErrorTypeBo())
        } ?: Either.Left(besoccerTokenDS.failure.getErrorTypeBo())
    }

}
