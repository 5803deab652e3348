/*
 * Wires the data layer into Koin. It registers the data sources, the shared network, JSON and
 * database objects, and the string names that tell same-typed sources apart. A caller asks Koin
 * for a BaseDataSource of some DTO type together with one of the constants below. Koin keys a
 * definition by its erased class plus qualifier, so the name, not the generic argument, picks the
 * implementation. Sources are factories, so every request builds a new one. Infrastructure objects
 * are singles, shared by all who resolve them and created on first request.
 */
package es.melrevex.group.datalayer.di

import com.google.gson.Gson
import es.melrevex.group.datalayer.base.BaseDataSource
import es.melrevex.group.datalayer.database.AppDatabase
import es.melrevex.group.datalayer.database.PlaylistDao
import es.melrevex.group.datalayer.datasource.ArtistDetailsDataSource
import es.melrevex.group.datalayer.datasource.CompleteHoursDataSource
import es.melrevex.group.datalayer.datasource.DeleteMediaOnPlaylistDataSource
import es.melrevex.group.datalayer.datasource.DetailFooterNewsDataSource
import es.melrevex.group.datalayer.datasource.InsertMediaOnPlaylistDataSource
import es.melrevex.group.datalayer.datasource.IsMediaOnPlaylistDataSource
import es.melrevex.group.datalayer.datasource.LiveDataSource
import es.melrevex.group.datalayer.datasource.LiveMoreDataSource
import es.melrevex.group.datalayer.datasource.MenuDataSource
import es.melrevex.group.datalayer.datasource.MoreProgramsDataSource
import es.melrevex.group.datalayer.datasource.NewsComponentsDataSource
import es.melrevex.group.datalayer.datasource.NewsDataSource
import es.melrevex.group.datalayer.datasource.PlaylistDataSource
import es.melrevex.group.datalayer.datasource.PodcastDataSource
import es.melrevex.group.datalayer.datasource.ProgramDetailsDataSource
import es.melrevex.group.datalayer.datasource.ProgramingDataSource
import es.melrevex.group.datalayer.datasource.SearchArtistsDataSource
import es.melrevex.group.datalayer.datasource.SearchDataSource
import es.melrevex.group.datalayer.datasource.SearchNextDataSource
import es.melrevex.group.datalayer.datasource.StationsDataSource
import es.melrevex.group.datalayer.domain.ArtistDetailsDto
import es.melrevex.group.datalayer.domain.AuthorDetailDto
import es.melrevex.group.datalayer.domain.BesoccerTokenDto
import es.melrevex.group.datalayer.domain.BishopDetailDto
import es.melrevex.group.datalayer.domain.BishopsDto
import es.melrevex.group.datalayer.domain.BoletinDto
import es.melrevex.group.datalayer.domain.ChangeTeamAlertsResponseDto
import es.melrevex.group.datalayer.domain.CompetitionDto
import es.melrevex.group.datalayer.domain.CompleteHoursDto
import es.melrevex.group.datalayer.domain.DetailNewsDto
import es.melrevex.group.datalayer.domain.DetailNewsFooterDTO
import es.melrevex.group.datalayer.domain.DioceseDetailsDto
import es.melrevex.group.datalayer.domain.DiocesesDto
import es.melrevex.group.datalayer.domain.FeaturedWrapperDto
import es.melrevex.group.datalayer.domain.GoalDto
import es.melrevex.group.datalayer.domain.ItemDto
import es.melrevex.group.datalayer.domain.LeaguesDto
import es.melrevex.group.datalayer.domain.LiveDto
import es.melrevex.group.datalayer.domain.MatchesDto
import es.melrevex.group.datalayer.domain.MediaInfoDto
import es.melrevex.group.datalayer.domain.MenuDto
import es.melrevex.group.datalayer.domain.MoreProgramsDto
import es.melrevex.group.datalayer.domain.MyTeamAlertsDto
import es.melrevex.group.datalayer.domain.NewsAssetDto
import es.melrevex.group.datalayer.domain.NewsDto
import es.melrevex.group.datalayer.domain.PreviousMediaInfoDto
import es.melrevex.group.datalayer.domain.ProgramDetailsDto
import es.melrevex.group.datalayer.domain.ProgramingDto
import es.melrevex.group.datalayer.domain.QuinielaDto
import es.melrevex.group.datalayer.domain.RankingDto
import es.melrevex.group.datalayer.domain.RoundDto
import es.melrevex.group.datalayer.domain.SearchResultDto
import es.melrevex.group.datalayer.domain.SeasonDto
import es.melrevex.group.datalayer.domain.SelectedTeamAlertsDto
import es.melrevex.group.datalayer.domain.StationDto
import es.melrevex.group.datalayer.domain.StreamingDynamicDto
import es.melrevex.group.datalayer.domain.StreamingItemDto
import es.melrevex.group.datalayer.domain.TeamListDto
import es.melrevex.group.datalayer.service.BeSoccerService
import es.melrevex.group.datalayer.service.RockFMService
import okhttp3.Cache
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * With createdAtStart = false, no single is built when the module loads; each one is created the
 * first time something resolves it. With override = true, a later definition with the same class
 * and qualifier replaces an earlier one instead of failing at load. A name reused for a second
 * binding would therefore silently shadow the first.
 */
val dataLayerModule: Module = module(createdAtStart = false, override = true) {
    // Every BaseDataSource factory erases to the same class, so its named qualifier is the whole
    // key. Asking for BaseDataSource<MenuDto> with a name bound to another DTO returns an object
    // of the wrong type, and the mismatch only surfaces when a result is used.
    factory<BaseDataSource<MenuDto>>(named(MENU)) { MenuDataSource() }
    factory<BaseDataSource<ProgramingDto>>(named(PROGRAMING)) { ProgramingDataSource() }
    factory<BaseDataSource<List<DetailNewsFooterDTO>>>(named(DETAIL_FOOTER_NEWS)) { DetailFooterNewsDataSource() }
    factory<BaseDataSource<ProgramDetailsDto>>(named(PROGRAM_DETAILS)) { ProgramDetailsDataSource() }
    factory<BaseDataSource<NewsDto>>(named(NEWS)) { NewsDataSource() }
    factory<BaseDataSource<List<ItemDto>>>(named(NEWS_COMPONENTS)) { NewsComponentsDataSource() }
    // PROGRAM_DETAILS and PODCAST both bind BaseDataSource<ProgramDetailsDto>, so the same request
    // type yields ProgramDetailsDataSource or PodcastDataSource depending only on the name passed.
    factory<BaseDataSource<ProgramDetailsDto>>(named(PODCAST)) { PodcastDataSource() }
    factory<BaseDataSource<CompleteHoursDto>>(named(COMPLETE_HOURS)) { CompleteHoursDataSource() }
    factory<BaseDataSource<MoreProgramsDto>>(named(MORE_PROGRAMS)) { MoreProgramsDataSource() }
    factory<BaseDataSource<ArtistDetailsDto>>(named(ARTIST_DETAILS)) { ArtistDetailsDataSource() }
    factory<BaseDataSource<StationDto>>(named(STATIONS)) { StationsDataSource() }
    // Three bindings share BaseDataSource<SearchResultDto>. SEARCH gives SearchDataSource,
    // SEARCH_NEXT gives SearchNextDataSource, and SEARCH_ARTIST gives SearchArtistsDataSource.
    // SEARCH_DIOCESES below adds a fourth.
    factory<BaseDataSource<SearchResultDto>>(named(SEARCH)) { SearchDataSource() }
    factory<BaseDataSource<SearchResultDto>>(named(SEARCH_NEXT)) { SearchNextDataSource() }
    factory<BaseDataSource<SearchResultDto>>(named(SEARCH_ARTIST)) { SearchArtistsDataSource() }
    // LIVE_INFO and LIVE_MORE_INFO both produce LiveDto, and the qualifier selects between
    // LiveDataSource and LiveMoreDataSource.
    factory<BaseDataSource<LiveDto>>(named(LIVE_INFO)) { LiveDataSource() }
    factory<BaseDataSource<LiveDto>>(named(LIVE_MORE_INFO)) { LiveMoreDataSource() }

    // Network, JSON and database, one instance each.
    single<Cache>(definition = HttpCacheDefinition)
    // Each single exists once per Koin container and is handed to every consumer of its type. The
    // definition values do the construction. Resolution happens at get time, so the order of these
    // lines does not limit which may depend on which.
    single<Gson>(definition = GsonDefinition)
    single<Retrofit>(definition = RetrofitDefinition)
    single<RockFMService>(definition = RockFMServiceDefinition)
    single<BeSoccerService>(definition = BeSoccerServiceDefinition)
    single<AppDatabase>(definition = AppDatabaseDefinition)
    single<PlaylistDao>(definition = PlaylistDaoDefinition)

    // The playlist sources are asked for by their own types.
    factory<PlaylistDataSource>(definition = PlaylistDataSourceDefinition)
    // These bindings have no qualifier, so each is keyed by its class alone. A second unnamed
    // definition of the same class would replace this one because override is on.
    factory<InsertMediaOnPlaylistDataSource>(definition = InsertMediaOnPlaylistDataSourceDefinition)
    factory<IsMediaOnPlaylistDataSource>(definition = IsMediaOnPlaylistDataSourceDefinition)
    factory<DeleteMediaOnPlaylistDataSource>(definition = DeleteMediaOnPlaylistDataSourceDefinition)

    // From here on, bindings take a named definition value instead of an inline constructor. Any
    // use of the singles above happens inside those values, not in this block.
    factory<BaseDataSource<AuthorDetailDto>>(named(AUTHOR_DETAILS), definition = AuthorDetailDataSourceDefinition)
    factory<BaseDataSource<BishopsDto>>(named(BISHOPS), definition = BishopsDataSourceDefinition)
    factory<BaseDataSource<BishopDetailDto>>(named(BISHOP_DETAILS), definition = BishopDetailsDataSourceDefinition)
    factory<BaseDataSource<BoletinDto>>(named(BULLETIN), definition = BulletinDataSourceDefinition)
    factory<BaseDataSource<List<String>>>(named(CALENDAR), definition = CalendarDataSourceDefinition)
    // CHRONICLES shares BaseDataSource<List<ItemDto>> with NEWS_COMPONENTS, so the name alone
    // decides which source a caller gets.
    factory<BaseDataSource<List<ItemDto>>>(named(CHRONICLES), definition = ChroniclesDataSourceDefinition)
    factory<BaseDataSource<List<CompetitionDto>>>(named(COMPETITIONS), definition = CompetitionsDataSourceDefinition)
    factory<BaseDataSource<RoundDto>>(named(CURRENT_ROUND), definition = CurrentRoundDataSourceDefinition)
    factory<BaseDataSource<DetailNewsDto>>(named(DETAIL_NEWS), definition = DetailNewsDataSourceDefinition)
    factory<BaseDataSource<NewsAssetDto>>(named(DETAIL_NEWS_MEDIA), definition = DetailNewsMediaDataSourceDefinition)
    factory<BaseDataSource<DiocesesDto>>(named(DIOCESE), definition = DiocesesDataSourceDefinition)
    factory<BaseDataSource<DioceseDetailsDto>>(named(DIOCESE_DETAILS), definition = DioceseDetailsDataSourceDefinition)
    factory<BaseDataSource<FeaturedWrapperDto>>(named(FEATUREDS), definition = FeaturedDataSourceDefinition)
    factory<BaseDataSource<List<GoalDto>>>(named(GOALS), definition = GoalsDataSourceDefinition)
    factory<BaseDataSource<MediaInfoDto>>(named(MEDIA_INFO), definition = MediaInfoDataSourceDefinition)
    // Four names bind BaseDataSource<PreviousMediaInfoDto>. Each points at its own definition
    // value, and a caller that omits the name or mistypes it gets no binding rather than a
    // fallback.
    factory<BaseDataSource<PreviousMediaInfoDto>>(named(PRE_MEDIA_INFO), definition = PreMediaInfoDataSourceDefinition)
    factory<BaseDataSource<PreviousMediaInfoDto>>(named(PRE_MEDIA_INFO_CADENA100), definition = PreMediaInfoDataSourceCadena100Definition)
    factory<BaseDataSource<PreviousMediaInfoDto>>(named(PRE_MEDIA_INFO_MEGASTAR), definition = PreMediaInfoDataSourceMegastarDefinition)
    factory<BaseDataSource<PreviousMediaInfoDto>>(named(PRE_MEDIA_INFO_ROCKFM), definition = PreviousMediaInfoDataSourceDefinition)
    factory<BaseDataSource<List<RoundDto>>>(named(ROUNDS), definition = RoundsDataSourceDefinition)
    factory<BaseDataSource<SearchResultDto>>(named(SEARCH_DIOCESES), definition = SearchDiocesesDataSourceDefinition)
    factory<BaseDataSource<List<SeasonDto>>>(named(SEASONS), definition = SeasonsDataSourceDefinition)
    factory<BaseDataSource<StreamingDynamicDto>>(named(STREAMING_DYNAMIC), definition = StreamingDynamicDataSourceDefinition)
    factory<BaseDataSource<List<StreamingItemDto>>>(named(STREAMING_TODAY), definition = StreamingTodayDataSourceDefinition)

    // Football API sources.
    factory<BaseDataSource<TeamListDto>>(named(TEAMS), definition = AlertsTeamsDataSourceDefinition)
    // Like every named factory here, these football sources are created fresh per request, so no
    // state carries between two resolutions.
    factory<BaseDataSource<BesoccerTokenDto>>(named(BESOCCER_TOKEN_DS), definition = BesoccerTokenDataSourceDefinition)
    factory<BaseDataSource<ChangeTeamAlertsResponseDto>>(named(CHANGE_TEAM_ALERTS), definition = ChangeTeamAlertsDataSourceDefinition)
    factory<BaseDataSource<LeaguesDto>>(named(LEAGUES), definition = LeaguesDataSourceDefinition)
    factory<BaseDataSource<MatchesDto>>(named(MATCHES), definition = MatchesDataSourceDefinition)
    factory<BaseDataSource<MyTeamAlertsDto>>(named(MY_TEAM_ALERTS), definition = MyTeamAlertsDataSourceDefinition)
    factory<BaseDataSource<QuinielaDto>>(named(QUINIELA), definition = QuinielaDataSourceDefinition)
    factory<BaseDataSource<RankingDto>>(named(RANKING), definition = RankingDataSourceDefinition)
    factory<BaseDataSource<SelectedTeamAlertsDto>>(named(SELECTED_TEAM_ALERTS), definition = SelectedTeamDataSourceDefinition)
}

/**
 * These strings are the qualifier values used both here and at injection sites. Since all
 * BaseDataSource bindings share one erased class, each value must be unique across all of them.
 * Matching is by exact string, so letter case counts.
 */
const val MENU = "menu"
const val PROGRAMING = "programing"
const val DETAIL_FOOTER_NEWS = "detail_footer_news"
const val PROGRAM_DETAILS = "program_details"
const val NEWS = "news"
const val NEWS_COMPONENTS = "news_components"
/**
 * This value is upper case while the others are lower case. Only the constant itself, or the exact
 * literal, resolves the podcast binding.
 */
const val PODCAST = "PODCAST"
const val COMPLETE_HOURS = "complete_hours"
const val MORE_PROGRAMS = "more_programs"
const val ARTIST_DETAILS = "artist_details"
const val STATIONS = "stations"
const val SEARCH = "search"
const val SEARCH_NEXT = "search_next"
const val SEARCH_ARTIST = "search_artists"
const val LIVE_INFO = "live_info"
const val LIVE_MORE_INFO = "live_more_info"
const val AUTHOR_DETAILS = "author_details"
/**
 * The constant name carries a suffix that its value lacks. Injection sites must use the constant
 * or the literal "besoccer_token".
 */
const val BESOCCER_TOKEN_DS = "besoccer_token"
const val BISHOPS = "bishops"
const val BISHOP_DETAILS = "bishop_details"
const val BULLETIN = "bulletin"
const val CALENDAR = "calendar"
const val CHANGE_TEAM_ALERTS = "change_team_alerts"
const val CHRONICLES = "chronicles"
const val COMPETITIONS = "competitions"
const val CURRENT_ROUND = "current_round"
const val DETAIL_NEWS = "detail_news"
const val DETAIL_NEWS_MEDIA = "detail_news_media"
const val DIOCESE = "diocese"
const val DIOCESE_DETAILS = "diocese_details"
/**
 * The constant name is plural but the value is "featured"; a lookup with the literal "featureds"
 * finds nothing.
 */
const val FEATUREDS = "featured"
const val GOALS = "goals"
const val LEAGUES = "leagues"
const val MATCHES = "matches"
const val MEDIA_INFO = "media_info"
const val MY_TEAM_ALERTS = "my_team_alerts"
const val PRE_MEDIA_INFO = "pre_media_info"
const val PRE_MEDIA_INFO_CADENA100 = "pre_media_info_cadena100"
const val PRE_MEDIA_INFO_MEGASTAR = "pre_media_info_megastar"
/**
 * This name is bound to PreviousMediaInfoDataSourceDefinition. The other three PRE_MEDIA_INFO
 * names each use a definition carrying their own suffix.
 */
const val PRE_MEDIA_INFO_ROCKFM = "pre_media_info_rockfm"
const val QUINIELA = "quiniela"
const val RANKING = "ranking"
const val ROUNDS = "rounds"
const val SEARCH_DIOCESES = "search_dioceses"
const val SEASONS = "seasons"
const val SELECTED_TEAM_ALERTS = "selected_team_alerts"
const val STREAMING_DYNAMIC = "streaming_dynamic"
const val STREAMING_TODAY = "streaming_today"
/**
 * TEAMS keys the AlertsTeamsDataSourceDefinition binding for TeamListDto. No other constant shares
 * its value.
 */
const val TEAMS = "teams"
