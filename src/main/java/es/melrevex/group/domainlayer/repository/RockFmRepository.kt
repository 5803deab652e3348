/*
 * Declares the app's content queries: menu, schedule and programme details, news, podcasts, live
 * and streaming info, alarm, stations, searches, competition data, authors, bishops and dioceses.
 * Most detail calls are addressed by a URL string rather than an id. Each result is an Either with
 * a FailureBo on the left.
 */
package es.melrevex.group.domainlayer.repository

import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.domain.AlarmBo
import es.melrevex.group.domainlayer.domain.ArtistDetailsBo
import es.melrevex.group.domainlayer.domain.AuthorDetailBo
import es.melrevex.group.domainlayer.domain.BishopDetailBo
import es.melrevex.group.domainlayer.domain.BishopsBo
import es.melrevex.group.domainlayer.domain.BoletinBo
import es.melrevex.group.domainlayer.domain.CalendarBo
import es.melrevex.group.domainlayer.domain.CompetitionBo
import es.melrevex.group.domainlayer.domain.CompleteHoursBo
import es.melrevex.group.domainlayer.domain.DetailNewsBo
import es.melrevex.group.domainlayer.domain.DetailNewsFooterBO
import es.melrevex.group.domainlayer.domain.DioceseDetailsBo
import es.melrevex.group.domainlayer.domain.DiocesesBo
import es.melrevex.group.domainlayer.domain.FeaturedBo
import es.melrevex.group.domainlayer.domain.GoalBo
import es.melrevex.group.domainlayer.domain.ItemBo
import es.melrevex.group.domainlayer.domain.LiveBo
import es.melrevex.group.domainlayer.domain.MediaInfoBo
import es.melrevex.group.domainlayer.domain.MediaInfoMusicBo
import es.melrevex.group.domainlayer.domain.MenuBo
import es.melrevex.group.domainlayer.domain.MoreProgramsBo
import es.melrevex.group.domainlayer.domain.NewsAssetBo
import es.melrevex.group.domainlayer.domain.NewsBo
import es.melrevex.group.domainlayer.domain.ProgramDetailsBo
import es.melrevex.group.domainlayer.domain.ProgramingBo
import es.melrevex.group.domainlayer.domain.RoundBo
import es.melrevex.group.domainlayer.domain.SearchResultBo
import es.melrevex.group.domainlayer.domain.SeasonBo
import es.melrevex.group.domainlayer.domain.StationBo
import es.melrevex.group.domainlayer.domain.StreamingItemBo
import es.melrevex.group.domainlayer.domain.StreamingTodayBo
import es.melrevex.group.domainlayer.feature.search.SearchOrder

/**
 * Data the use cases read; RockFmRepositoryImpl serves it from the data sources.
 */
interface RockFmRepository {
    fun getMenu(): Either<FailureBo, MenuBo>
    fun getCalendar(): Either<FailureBo, CalendarBo>
    fun getProgramDetails(url: String): Either<FailureBo, ProgramDetailsBo>
    /**
     * The general media-info call. Three station-specific variants follow, all without parameters
     * and all with the same MediaInfoBo result.
     */
    fun getMediaInfo(): Either<FailureBo, MediaInfoBo>
    fun getMediaInfoCadena100(): Either<FailureBo, MediaInfoBo>
    fun getMediaInfoRockFM(): Either<FailureBo, MediaInfoBo>
    fun getMediaInfoMegastar(): Either<FailureBo, MediaInfoBo>
    fun getPrograming(): Either<FailureBo, ProgramingBo>
    fun getDetailNews(url: String): Either<FailureBo, DetailNewsBo>
    /**
     * Addressed by a media type and id pair, unlike the URL-based news calls around it.
     */
    fun getDetailNewsMedia(mediaType: String, mediaId: String): Either<FailureBo, NewsAssetBo>
    fun getDetailFooterNews(url: String): Either<FailureBo, List<DetailNewsFooterBO>>
    fun getNews(url: String): Either<FailureBo, NewsBo>
    fun getNewsComponents(url: String): Either<FailureBo, List<ItemBo>>
    fun getPodcast(url: String): Either<FailureBo, ProgramDetailsBo>
    fun getCompleteHours(url: String): Either<FailureBo, CompleteHoursBo>
    fun getMorePrograms(url: String): Either<FailureBo, MoreProgramsBo>
    fun getAlarm(): Either<FailureBo, AlarmBo>
    /**
     * Sends an AlarmBo and yields an AlarmBo in the Right case, rather than Unit.
     */
    fun postAlarm(alarmBo: AlarmBo): Either<FailureBo, AlarmBo>
    fun getStations(): Either<FailureBo, StationBo>
    /**
     * The artist and diocese searches take only a query and share the SearchResultBo type with the
     * ordered general search.
     */
    fun getSearchArtists(query: String): Either<FailureBo, SearchResultBo>
    fun getSearchDioceses(query: String): Either<FailureBo, SearchResultBo>
    fun getArtistDetails(url: String): Either<FailureBo, ArtistDetailsBo>
    fun getSearchResults(order: SearchOrder, query: String): Either<FailureBo, SearchResultBo>
    /**
     * Takes neither order nor query, only the next string, so that string must carry the whole
     * paging position.
     */
    fun getNextSearchResults(next: String): Either<FailureBo, SearchResultBo>
    /**
     * getLiveInfo and getLiveMore share a URL parameter and a LiveBo result.
     */
    fun getLiveInfo(url: String): Either<FailureBo, LiveBo>
    fun getLiveMore(url: String): Either<FailureBo, LiveBo>
    /**
     * Returns a list of streaming items, whereas getStreamingDynamic yields a single
     * StreamingTodayBo.
     */
    fun getStreamingToday(): Either<FailureBo, List<StreamingItemBo>>
    fun getStreamingDynamic(): Either<FailureBo, StreamingTodayBo>
    fun getFeatured(): Either<FailureBo, List<FeaturedBo>>
    fun getBulletin(): Either<FailureBo, BoletinBo>
    fun getCompetitions(): Either<FailureBo, List<CompetitionBo>>
    /**
     * Seasons are looked up per competition and rounds per season alone. The current round, goals
     * and chronicles need the competition and season as well.
     */
    fun getSeasons(competition: String): Either<FailureBo, List<SeasonBo>>
    fun getRounds(season: String): Either<FailureBo, List<RoundBo>>
    fun getCurrentRound(competition: String, season: String): Either<FailureBo, RoundBo>
    /**
     * The argument order is competition, season, round, all Strings, so a swap still compiles.
     * getChronicles uses the same order.
     */
    fun getGoals(competition: String, season: String, round: String): Either<FailureBo, List<GoalBo>>
    fun getChronicles(competition: String, season: String, round: String): Either<FailureBo, List<ItemBo>>
    fun getAuthorDetails(authorUrl: String): Either<FailureBo, AuthorDetailBo>
    /**
     * Bishops and dioceses load as whole sets without parameters, and their detail calls take a
     * URL.
     */
    fun getBishops(): Either<FailureBo, BishopsBo>
    fun getDioceses(): Either<FailureBo, DiocesesBo>
    fun getBishopDetails(url: String): Either<FailureBo, BishopDetailBo>
    fun getDioceseDetails(url: String): Either<FailureBo, DioceseDetailsBo>
}
