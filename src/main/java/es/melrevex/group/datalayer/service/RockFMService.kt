/*
 * Declares the HTTP endpoints that Retrofit turns into requests returning DTOs for sports results,
 * live streaming, programs, news, search, media info and religion content. Each method only
 * describes a request: Retrofit builds the implementation from this interface, and the returned
 * Call does no network work until it is executed or enqueued, and each Call can run once. Relative
 * paths resolve against the client's base URL. Methods taking an @Url argument, or declaring an
 * absolute URL, set their own target instead.
 */
package es.melrevex.group.datalayer.service

import es.melrevex.group.datalayer.domain.ArtistDetailsDto
import es.melrevex.group.datalayer.domain.AuthorDetailDto
import es.melrevex.group.datalayer.domain.BishopDetailDto
import es.melrevex.group.datalayer.domain.BishopsDto
import es.melrevex.group.datalayer.domain.BoletinDto
import es.melrevex.group.datalayer.domain.CompetitionDto
import es.melrevex.group.datalayer.domain.CompleteHoursDto
import es.melrevex.group.datalayer.domain.DetailNewsDto
import es.melrevex.group.datalayer.domain.DetailNewsFooterDTO
import es.melrevex.group.datalayer.domain.DioceseDetailsDto
import es.melrevex.group.datalayer.domain.DiocesesDto
import es.melrevex.group.datalayer.domain.FeaturedWrapperDto
import es.melrevex.group.datalayer.domain.GoalDto
import es.melrevex.group.datalayer.domain.ItemDto
import es.melrevex.group.datalayer.domain.LiveDto
import es.melrevex.group.datalayer.domain.MediaInfoDto
import es.melrevex.group.datalayer.domain.MenuDto
import es.melrevex.group.datalayer.domain.MoreProgramsDto
import es.melrevex.group.datalayer.domain.NewsAssetDto
import es.melrevex.group.datalayer.domain.NewsDto
import es.melrevex.group.datalayer.domain.PreviousMediaInfoDto
import es.melrevex.group.datalayer.domain.ProgramDetailsDto
import es.melrevex.group.datalayer.domain.ProgramingDto
import es.melrevex.group.datalayer.domain.RoundDto
import es.melrevex.group.datalayer.domain.SearchResultDto
import es.melrevex.group.datalayer.domain.SeasonDto
import es.melrevex.group.datalayer.domain.StationDto
import es.melrevex.group.datalayer.domain.StreamingDynamicDto
import es.melrevex.group.datalayer.domain.StreamingItemDto

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface RockFMService {

    /**
     * Fills the path segments by name. For competition "a", season "b" and round "c" the path
     * becomes TY_EXPORT_02/news/competition/a/season/b/sportEvent/c/newsType/TY_NEWS_002, and the
     * last segment is fixed. Path values are URL-encoded, so a slash inside an argument cannot add
     * segments.
     */
    @GET("TY_EXPORT_02/news/competition/{competition}/season/{season}/sportEvent/{round}/newsType/TY_NEWS_002")
    fun getChronicles(
        @Path("competition") competition: String,
        @Path("season") season: String,
        @Path("round") round: String
    ):
            Call<List<ItemDto>>

    /**
     * Uses the same competition, season and round triple as getChronicles but without the fixed
     * news-type segment, and parses a list of goals.
     */
    @GET("TY_EXPORT_02/audios/competition/{competition}/season/{season}/sportEvent/{round}")
    fun getGoals(
        @Path("competition") competition: String,
        @Path("season") season: String,
        @Path("round") round: String
    ):
            Call<List<GoalDto>>

    @GET("season/{season}/events")
    fun getRounds(@Path("season") season: String): Call<List<RoundDto>>

    @GET("competitions")
    fun getCompetitions(): Call<List<CompetitionDto>>

    @GET("seasons/competition/{competition}")
    fun getSeasons(@Path("competition") competition: String): Call<List<SeasonDto>>

    /**
     * Uses the same path as getSeasons plus a season segment, yet parses a single RoundDto rather
     * than a list.
     */
    @GET("seasons/competition/{competition}/season/{season}")
    fun getCurrentRound(
        @Path("competition") competition: String,
        @Path("season") season: String
    ): Call<RoundDto>

    @GET
    fun getCompleteHours(@Url completeHoursUrl: String): Call<CompleteHoursDto>

    @GET
    fun getLiveStreamingInfo(@Url url: String): Call<LiveDto>

    /**
     * Has the same response type and shape as getLiveStreamingInfo, so only the URL the caller
     * passes decides what is fetched.
     */
    @GET
    fun getLiveMore(@Url url: String): Call<LiveDto>

    @GET
    fun getProgramDetails(@Url programUrl: String): Call<ProgramDetailsDto>

    @GET
    fun getMorePrograms(@Url morePrograms: String): Call<MoreProgramsDto>

    @GET
    fun getSearchResults(@Url query: String): Call<SearchResultDto>

    /**
     * Shares its shape with getSearchResults: both take a full URL and parse SearchResultDto.
     */
    @GET
    fun getNextSearchResults(@Url next: String): Call<SearchResultDto>

    /**
     * Builds search-result?query=…&rt=…&size=… with encoded values. getSearchDioceses sends an
     * identical request, so only the arguments the caller passes tell the two apart.
     */
    @GET("search-result")
    fun getSearchArtists(
        @Query("query") query: String,
        @Query("rt") rt: String,
        @Query("size") size: Int
    ): Call<SearchResultDto>

    @GET("search-result")
    fun getSearchDioceses(
        @Query("query") query: String,
        @Query("rt") rt: String,
        @Query("size") size: Int
    ): Call<SearchResultDto>


    /**
     * Retrofit adds the fixed header Cache-Call: true to every request of this method, as it does
     * on the other methods that declare it.
     */
    @GET("assets/featured")
    @Headers("Cache-Call:true")
    fun getFeatured(): Call<FeaturedWrapperDto>


    @GET("header")
    @Headers("Cache-Call:true")
    fun getMenu(): Call<MenuDto>


    @GET("streamings/today")
    @Headers("Cache-Call:true")
    fun getStreamingToday(): Call<List<StreamingItemDto>>

    @GET("broadcastgroups/latest")
    @Headers("Cache-Call:true")
    fun getPrograming(): Call<ProgramingDto>

    @GET("https://media.backoffice.example/api/active?format=json&podId=76")
    fun getPreviousMediaInfo(): Call<PreviousMediaInfoDto>

    /**
     * Title and author are path-encoded, so a space becomes %20 and a slash stays inside its
     * segment.
     */
    @GET("track/{title}/performer/{author}")
    fun getMediaInfo(@Path("title") title: String,
                     @Path("author") author: String): Call<MediaInfoDto>

    @GET("https://media-backoffice.example/api/active?format=json&podId=75")
    fun getPreviousMediaInfoMegastar(): Call<PreviousMediaInfoDto>

    @GET("https://media-backoffice.example/api/active?format=json&podId=78")
    fun getPreviousMediaInfoRockFM(): Call<PreviousMediaInfoDto>

    @GET("https://media-backoffice.example/api/active?format=json&podId=76")
    fun getPreviousMediaInfoCadna100(): Call<PreviousMediaInfoDto>

    @GET("staticpage/calendar")
    fun getCalendar(): Call<List<String>>

    @GET("assets/boletin")
    fun getBulletin(): Call<BoletinDto>

    @GET("broadcastings")
    fun getStations(): Call<StationDto>

    @GET("streamings/religion")
    fun getStreamingDynamic(): Call<StreamingDynamicDto>

    @GET
    fun getNews(@Url url: String): Call<NewsDto>

    /**
     * The Int id is written as text at the start of the relative path, so 42 becomes 42/news.
     */
    @GET("{author_id}/news")
    fun getAuthorNews(@Path("author_id") authorId: Int): Call<List<NewsDto>>

    @GET
    fun getAuthorDetails(@Url url: String): Call<AuthorDetailDto>

    @GET
    fun getNewsDetail(@Url url: String): Call<DetailNewsDto>

    @GET
    @Headers("Cache-Call:true")
    fun getNewsFooterDetail(@Url url: String): Call<List<DetailNewsFooterDTO>>

    /**
     * The id string fills one encoded segment, so "x" requests asset/x.
     */
    @GET("asset/{id}")
    fun getNewsAsset(@Path("id") id: String): Call<NewsAssetDto>

    @GET
    fun getNewsComponents(@Url url: String): Call<List<ItemDto>>

    @GET
    fun getArtistDetails(@Url artistUrl: String): Call<ArtistDetailsDto>

    @GET("religion/tu-iglesia/diocesis")
    fun getDioceses(): Call<DiocesesDto>

    @GET
    fun getDioceseDetails(@Url url: String): Call<DioceseDetailsDto>

    @GET("religion/tu-iglesia/obispos")
    fun getBishops(): Call<BishopsDto>

    @GET
    fun getBishopDetails(@Url url: String): Call<BishopDetailDto>

}
