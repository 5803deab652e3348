/*
 * Retrofit interface of the football API. The fixed calls share one path whose query already names
 * the format and req. Retrofit appends each @Query after that query, so getRanking("1", "2") asks
 * with req=ranking&league=1&group=2. The four alert calls take the whole request through @Url,
 * which Retrofit uses as is when absolute and otherwise resolves against the base URL.
 */
package es.melrevex.group.datalayer.service

import es.melrevex.group.datalayer.domain.BesoccerTokenDto
import es.melrevex.group.datalayer.domain.ChangeTeamAlertsResponseDto
import es.melrevex.group.datalayer.domain.LeaguesDto
import es.melrevex.group.datalayer.domain.MatchesDto
import es.melrevex.group.datalayer.domain.MyTeamAlertsDto
import es.melrevex.group.datalayer.domain.QuinielaDto
import es.melrevex.group.datalayer.domain.RankingDto
import es.melrevex.group.datalayer.domain.SelectedTeamAlertsDto
import es.melrevex.group.datalayer.domain.TeamListDto
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

/** Query every football request carries; req names the data asked for. */
private const val API = "api.php?key=BESOCCER_API_KEY&format=json&site=cope"

/**
 * Football API (results, rankings, quiniela, team alerts). The alert calls get the whole URL from
 * their data sources.
 */
interface BeSoccerService {

    @GET("$API&req=leagues")
    fun getLeagues(): Call<LeaguesDto>

    /**
     * These are non-null Kotlin strings, so every matches request carries all three parameters,
     * and Retrofit URL-encodes each value.
     */
    @GET("$API&req=matches")
    fun getMatches(
        @Query("league") league: String,
        @Query("round") round: String,
        @Query("group") group: String
    ): Call<MatchesDto>

    @GET("$API&req=quiniela")
    fun getQuiniela(@Query("round") round: String): Call<QuinielaDto>

    @GET("$API&req=ranking")
    fun getRanking(
        @Query("league") league: String,
        @Query("group") group: String
    ): Call<RankingDto>

    @GET("$API&req=teams")
    fun getTeams(@Query("league") league: String): Call<TeamListDto>

    @GET
    fun sendBesoccerToken(@Url url: String): Call<BesoccerTokenDto>

    @GET
    fun setTeamAlerts(@Url url: String): Call<ChangeTeamAlertsResponseDto>

    @GET
    fun getMyTeamsAlerts(@Url url: String): Call<MyTeamAlertsDto>

    @GET
    fun getSelectedTeamAlerts(@Url url: String): Call<SelectedTeamAlertsDto>
}
