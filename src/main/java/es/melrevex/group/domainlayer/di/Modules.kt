/*
 * Declares the Koin wiring of the domain layer: string tags that act as qualifiers, and one module
 * that binds bridges, repositories, preferences, the live manager, the player and use cases to
 * their implementations. Bridges and use cases are factories, so each injection builds a fresh
 * one, while repositories, preferences, the live manager and the player are singles shared by
 * every injector. Every use case is registered as UseCase and every tagged bridge as
 * BaseDomainLayerBridge, so the qualifier string is what tells them apart. Injection sites must
 * therefore ask with exactly the tag or id used here, or resolution fails at runtime.
 */
package es.melrevex.group.domainlayer.di

import android.content.SharedPreferences
import es.melrevex.group.domainlayer.base.BaseDomainLayerBridge
import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.DetailNewsBo
import es.melrevex.group.domainlayer.domain.DetailNewsFooterBO
import es.melrevex.group.domainlayer.domain.MediaInfoBo
import es.melrevex.group.domainlayer.domain.NewsAssetBo
import es.melrevex.group.domainlayer.domain.ProgramDetailsBo
import es.melrevex.group.domainlayer.domain.ProgramingBo
import es.melrevex.group.domainlayer.feature.detail.DetailNewsLayerBridge
import es.melrevex.group.domainlayer.feature.detail.DetailNewsLayerBridgeImpl
import es.melrevex.group.domainlayer.feature.detail.DetailNewsMediaLayerBridge
import es.melrevex.group.domainlayer.feature.detail.DetailNewsMediaLayerBridgeImpl
import es.melrevex.group.domainlayer.feature.live.LiveDomainLayerBridge
import es.melrevex.group.domainlayer.feature.main.CurrentLiveManager
import es.melrevex.group.domainlayer.feature.main.MainDomainLayerBridge
import es.melrevex.group.domainlayer.feature.main.MainDomainLayerBridgeImpl
import es.melrevex.group.domainlayer.feature.program_details.ProgramDetailsDomainLayerBridge
import es.melrevex.group.domainlayer.feature.program_details.ProgramDetailsDomainLayerBridgeImpl
import es.melrevex.group.domainlayer.repository.BeSoccerRepository
import es.melrevex.group.domainlayer.repository.PlayerRepository
import es.melrevex.group.domainlayer.repository.PlayerRepositoryImpl
import es.melrevex.group.domainlayer.repository.PlaylistRepository
import es.melrevex.group.domainlayer.repository.RockFmRepository
import es.melrevex.group.domainlayer.usecase.GetDetailFooterNewsApiUC
import es.melrevex.group.domainlayer.usecase.GetDetailNewsApiUC
import es.melrevex.group.domainlayer.usecase.GetDetailNewsMediaApiUC
import es.melrevex.group.domainlayer.usecase.GetPlayerMediaInfoApiUC
import es.melrevex.group.domainlayer.usecase.GetPlayerMediaInfoCadena100ApiUC
import es.melrevex.group.domainlayer.usecase.GetPlayerMediaInfoMegastarApiUC
import es.melrevex.group.domainlayer.usecase.GetPlayerMediaInfoRockFMApiUC
import es.melrevex.group.domainlayer.usecase.GetProgramDetailsApiUC
import es.melrevex.group.domainlayer.usecase.GetProgramingApiUC
import es.melrevex.group.player.SdosPlayer
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Koin matches qualifiers by these string values. Registrations must use the same constant as
 * their injection sites, and no two tags may share a value, or one definition overrides the other.
 */
const val GET_ALARM_UC_TAG = "getAlarmUC"
/**
 * Every tag is a const, so its value is copied into each injection site at compile time and a
 * changed value only reaches code compiled against it.
 */
const val POST_ALARM_UC_TAG = "postAlarmUC"
/**
 * Unlike the other tags, this one qualifies a single rather than a use-case factory, so every
 * injection under it receives the same shared instance.
 */
const val CURRENT_LIVE_TAG = "currentLiveManager"
const val MENU_API_UC_TAG = "menuApiUc"
const val NEWS_COMPONENTS_API_UC_TAG = "newsComponentsApiUc"
const val NEWS_API_UC_TAG = "newsApiUc"
const val PROGRAMING_API_UC_TAG = "programingApiUc"
const val PROGRAM_DETAILS_API_UC_TAG = "programDetailsApiUc"
const val DETAIL_NEWS_API_UC_TAG = "detailNewsApiUc"
const val DETAIL_NEWS_MEDIA_API_UC_TAG = "detailNewsMediaApiUc"
const val DETAIL_FOOTER_NEWS_API_UC_TAG = "detailFooterNewsApiUc"
const val MEDIA_INFO_API_UC_TAG = "mediaInfoApiUc"
const val MEDIA_INFO_CADENA100_API_UC_TAG = "mediaInfoCadena100ApiUc"
const val MEDIA_INFO_ROCKFM_API_UC_TAG = "mediaInfoRockFMApiUc"
const val MEDIA_INFO_MEGASTAR_API_UC_TAG = "mediaInfoMgastarApiUc"
const val SEARCH_API_UC_TAG = "searchUC"
const val MORE_PROGRAMS_API_UC_TAG = "moreProgramsApiUC"
const val STREAMING_DYNAMIC_UC_TAG = "streamingDynamicUC"
const val FEATURED_UC_TAG = "featuredUC"
const val COMPETITIONS_API_UC_TAG = "competitionsUC"
const val ROUNDS_API_UC_TAG = "roundsUC"
const val MATCHES_UC_TAG = "matchesUC"
const val QUINIELA_UC_TAG = "quinielaUC"
const val BESOCCER_TOKEN_UC_TAG = "besoccerTokenUC"
const val RANKING_UC_TAG = "rankingUC"
/**
 * Qualifier values are case-sensitive strings, so "searchUC" and "searchUc" would be two different
 * qualifiers and a lookup with the wrong case finds nothing.
 */
const val SEARCH_NEXT_API_UC_TAG = "searchNextUC"
const val BULLETIN_API_UC_TAG = "bulletinUC"
const val BISHOP_DETAIL_UC_TAG = "bishopDetailUC"
const val AUTHOR_DETAIL_API_UC_TAG = "authorDetailsUC"
const val COMPLETE_HOURS_API_UC_TAG = "completeHoursApiUC"
const val BISHOPS_UC_TAG = "bishopsUC"
const val LIVE_INFO_API_UC_TAG = "liveInfoUC"
const val LIVE_MORE_API_UC_TAG = "liveMoreUC"
const val GOALS_API_UC_TAG = "goalsUC"
const val STREAMING_TODAY_UC_TAG = "streamingTodayUC"
const val MY_TEAM_ALERTS_UC_TAG = "myTeamAlertsUC"
const val SELECTED_TEAM_ALERTS_UC_TAG = "selectedTeamAlertsUC"
const val CHANGE_TEAM_ALERTS_UC_TAG = "changeTeamAlertsUC"
/**
 * This tag is bound to GetTeamAlertsUCDefinition, while the three alert tags above go to
 * MyTeamAlertsUCFactory, GetSelectedTeamAlertsUCDefinition and SetSelectedTeamAlertsUCDefinition,
 * so the tag name alone does not show which definition it reaches.
 */
const val ALERTS_UC_TAG = "alertsUC"
const val ARTIST_DETAILS_API_UC_TAG = "artistDetailsApiUC"
const val SEARCH_ARTISTS_API_UC_TAG = "searchArtistsUC"
const val STATIONS_API_UC_TAG = "stationsUC"
const val SEASONS_API_UC_TAG = "seasonsUC"
const val CALENDAR_API_UC_TAG = "calendarUC"
const val CHRONICLES_API_UC_TAG = "chroniclesUC"
const val CURRENT_ROUND_API_UC_TAG = "currentRoundUC"
const val DIOCESES_UC_TAG = "diocesesUC"
const val DIOCESE_DETAILS_UC_TAG = "dioceseDetailsUC"
const val LEAGUES_UC_TAG = "leaguesUC"
const val PODCAST_API_UC_TAG = "podcastApiUC"
/**
 * A new tag needs a value not used above and must be passed to its registration below as this same
 * constant, so the registration and the injection site stay in step.
 */
const val SEARCH_DIOCESES_API_UC_TAG = "searchDiocesesUC"

/**
 * With createdAtStart false, each single is built only on first request. With override true, a
 * later definition with the same type and qualifier replaces the earlier one without error, so a
 * reused tag string silently shadows a use case.
 */
val domainLayerModules: Module = module(
    createdAtStart = false,
    override = true
) {

    // Main
    single<MainDomainLayerBridge>(named("mainDomainLayerBridge")) { MainDomainLayerBridgeImpl() }
    // PlayerRepositoryImpl is used without a constructor call, so this single hands out that one
    // object instance rather than building one.
    single<PlayerRepository> { PlayerRepositoryImpl }

    // Bridges
    factory<DetailNewsLayerBridge>(named("detailNewsLayerBridge")) { DetailNewsLayerBridgeImpl() }
    // Bridges are factories, so every injection gets a fresh instance and nothing is shared
    // between callers.
    factory<DetailNewsMediaLayerBridge>(named("detailNewsMediaLayerBridge")) { DetailNewsMediaLayerBridgeImpl() }

    // News
    // Use cases share the UseCase type, so each one is registered under its tag
    factory<UseCase<DetailNewsBo, String>>(named(DETAIL_NEWS_API_UC_TAG)) { GetDetailNewsApiUC() }
    // The Pair parameter must be supplied in the order GetDetailNewsMediaApiUC expects, since both
    // elements are plain Strings and the type gives no guard.
    factory<UseCase<NewsAssetBo, Pair<String, String>>>(named(DETAIL_NEWS_MEDIA_API_UC_TAG)) { GetDetailNewsMediaApiUC() }
    // Koin keys a definition by its erased class plus qualifier, so this factory, the two above it
    // and every other UseCase binding all key as plain UseCase and differ only by tag.
    factory<UseCase<List<DetailNewsFooterBO>, String>>(named(DETAIL_FOOTER_NEWS_API_UC_TAG)) { GetDetailFooterNewsApiUC() }
    // Typed with UseCase.None as params, so callers invoke it with that object because the use
    // case takes no real input.
    factory<UseCase<ProgramingBo, UseCase.None>>(named(PROGRAMING_API_UC_TAG)) { GetProgramingApiUC() }
    // These four share the exact type UseCase<MediaInfoBo, UseCase.None>. The named qualifier is
    // the only thing that selects the station, so injection sites must pass the matching tag.
    factory<UseCase<MediaInfoBo, UseCase.None>>(named(MEDIA_INFO_API_UC_TAG)) { GetPlayerMediaInfoApiUC() }
    factory<UseCase<MediaInfoBo, UseCase.None>>(named(MEDIA_INFO_CADENA100_API_UC_TAG)) { GetPlayerMediaInfoCadena100ApiUC() }
    factory<UseCase<MediaInfoBo, UseCase.None>>(named(MEDIA_INFO_ROCKFM_API_UC_TAG)) { GetPlayerMediaInfoRockFMApiUC() }
    // The value of MEDIA_INFO_MEGASTAR_API_UC_TAG is what Koin matches, so injection sites must
    // reference the constant itself rather than a literal spelled after the class name.
    factory<UseCase<MediaInfoBo, UseCase.None>>(named(MEDIA_INFO_MEGASTAR_API_UC_TAG)) { GetPlayerMediaInfoMegastarApiUC() }

    // Programs
    factory<ProgramDetailsDomainLayerBridge>(named("detailProgramLayerBridge")) { ProgramDetailsDomainLayerBridgeImpl() }
    // Because of erasure the type arguments give no protection: asking for
    // UseCase<ProgramDetailsBo, String> under DETAIL_NEWS_API_UC_TAG would hand back a
    // GetDetailNewsApiUC, and the mismatch would surface only as a ClassCastException where its
    // result is used.
    factory<UseCase<ProgramDetailsBo, String>>(named(PROGRAM_DETAILS_API_UC_TAG)) { GetProgramDetailsApiUC() }

    // Repositories and what they read
    single<RockFmRepository>(definition = RockFmRepositorySingle)
    // Like RockFmRepository above, this repository is a single, created on first request and then
    // shared by every component that injects it, so any state it holds is seen by all of them.
    single<BeSoccerRepository>(definition = BeSoccerRepositoryDefinition)
    single<PlaylistRepository>(definition = PlaylistRepositoryDefinition)
    // One unqualified SharedPreferences instance is registered, so a second preferences file could
    // only sit beside it under its own qualifier.
    single<SharedPreferences>(definition = SharedPreferencesDefinition)
    // Registered only under CURRENT_LIVE_TAG, so asking for CurrentLiveManager without
    // named(CURRENT_LIVE_TAG) finds no definition in this module.
    single<CurrentLiveManager>(named(CURRENT_LIVE_TAG), definition = CurrentLiveManagerDefinition)
    // PlayerRepositoryImpl passes itself as the player's listener through parametersOf
    single<SdosPlayer>(definition = SdosPlayerSingle)

    // Use cases the bridges inject by tag
    factory(named(GET_ALARM_UC_TAG), definition = GetAlarmUCDefinition)
    // No type argument is given, so each of these is registered under the type its definition
    // returns, and a lookup must ask for that same type together with the tag.
    factory(named(POST_ALARM_UC_TAG), definition = PostAlarmUCDefinition)
    factory(named(MENU_API_UC_TAG), definition = GetMenuApiUCDefinition)
    factory(named(NEWS_COMPONENTS_API_UC_TAG), definition = GetNewsComponentsApiDefinition)
    factory(named(NEWS_API_UC_TAG), definition = GetNewsApiUCDefinition)
    factory(named(SEARCH_API_UC_TAG), definition = GetSearchResultsUCDefinition)
    // GetSearchResultsUCDefinition and GetNextSearchResultsUCDefinition are bound under two
    // distinct tags, so asking with SEARCH_API_UC_TAG always yields the first and never the
    // second.
    factory(named(SEARCH_NEXT_API_UC_TAG), definition = GetNextSearchResultsUCDefinition)
    factory(named(SEARCH_ARTISTS_API_UC_TAG), definition = GetSearchArtistsUCDefinition)
    factory(named(SEARCH_DIOCESES_API_UC_TAG), definition = GetSearchDiocesesUCDefinition)
    factory(named(MORE_PROGRAMS_API_UC_TAG), definition = GetMoreProgramsApiUseCaseFactory)
    factory(named(COMPLETE_HOURS_API_UC_TAG), definition = GetCompleteHoursApiUseCaseFactory)
    factory(named(PODCAST_API_UC_TAG), definition = GetPodcastApiUseCaseFactory)
    factory(named(ARTIST_DETAILS_API_UC_TAG), definition = GetArtistDetailsApiUseCaseFactory)
    factory(named(AUTHOR_DETAIL_API_UC_TAG), definition = GetAuthorDetailsUCFactory)
    // STATIONS_API_UC_TAG reaches StationUCDefinition; since these are factories, two injectors of
    // the same tag each get their own use case and share no state through it.
    factory(named(STATIONS_API_UC_TAG), definition = StationUCDefinition)
    factory(named(CALENDAR_API_UC_TAG), definition = GetCalendarApiUCDefinition)
    factory(named(LIVE_INFO_API_UC_TAG), definition = GetLiveInfoUCDefinition)
    factory(named(LIVE_MORE_API_UC_TAG), definition = GetLiveMoreUCDefinition)
    factory(named(STREAMING_TODAY_UC_TAG), definition = GetStreamingTodayUCDefinition)
    factory(named(STREAMING_DYNAMIC_UC_TAG), definition = GetStreamingDynamicUCDefinition)
    factory(named(FEATURED_UC_TAG), definition = GetFeaturedsUCDefinition)
    factory(named(BULLETIN_API_UC_TAG), definition = GetBulletinUCDefinition)
    factory(named(COMPETITIONS_API_UC_TAG), definition = GetCompetitionsUCFactory)
    factory(named(SEASONS_API_UC_TAG), definition = GetSeasonsUCFactory)
    factory(named(ROUNDS_API_UC_TAG), definition = GetRoundsUCFactory)
    factory(named(CURRENT_ROUND_API_UC_TAG), definition = GetCurrentRoundUCFactory)
    factory(named(GOALS_API_UC_TAG), definition = GetGoalsUCFactory)
    factory(named(CHRONICLES_API_UC_TAG), definition = GetChroniclesUCFactory)
    factory(named(BISHOPS_UC_TAG), definition = GetBishopsUseCaseFactory)
    factory(named(BISHOP_DETAIL_UC_TAG), definition = GetBishopDetailsUseCaseFactory)
    factory(named(DIOCESES_UC_TAG), definition = GetDiocesesUseCaseFactory)
    factory(named(DIOCESE_DETAILS_UC_TAG), definition = GetDioceseDetailsUseCaseFactory)
    factory(named(LEAGUES_UC_TAG), definition = GetLeaguesUCDefinition)
    factory(named(MATCHES_UC_TAG), definition = GetMatchesUCDefinition)
    factory(named(QUINIELA_UC_TAG), definition = GetQuinielaUCDefinition)
    factory(named(RANKING_UC_TAG), definition = GetRankingUCDefinition)
    factory(named(ALERTS_UC_TAG), definition = GetTeamAlertsUCDefinition)
    factory(named(MY_TEAM_ALERTS_UC_TAG), definition = MyTeamAlertsUCFactory)
    factory(named(SELECTED_TEAM_ALERTS_UC_TAG), definition = GetSelectedTeamAlertsUCDefinition)
    factory(named(CHANGE_TEAM_ALERTS_UC_TAG), definition = SetSelectedTeamAlertsUCDefinition)
    // This is the last tagged use case, and the tag is needed: an untagged UseCase factory would
    // share the bare UseCase key with any other untagged one, and override = true would let one
    // replace the other.
    factory(named(BESOCCER_TOKEN_UC_TAG), definition = SendBesoccerTokenUCFactory)

    // Playlist use cases, resolved by type by the playlist and share menu bridges
    factory(definition = GetPlaylistUcDefinition)
    // These four have no qualifier, so each is found by its definition's return type alone, and
    // two of them returning the same class would make the later one replace the earlier without
    // error.
    factory(definition = IsMediaOnPlaylistUCFactory)
    factory(definition = InsertMediaOnPlaylistUCFactory)
    factory(definition = DeleteMediaOnPlaylistUCFactory)

    // Bridges under the ids the view models ask for
    factory<BaseDomainLayerBridge>(named("menuDomainLayerBridge"), definition = MenuDomainLayerBridgeDefinition)
    // Bridge ids are raw literals rather than shared constants, so a mistyped id at an injection
    // site is caught only at runtime, when Koin throws because it finds no definition.
    factory<BaseDomainLayerBridge>(named("calendarDomainLayerBridge"), definition = CalendarDomainLayerBridgeDefinition)
    factory<BaseDomainLayerBridge>(named("newsDomainLayerBridge"), definition = NewsDomainLayerBridgeDefinition)
    factory<BaseDomainLayerBridge>(named("newsComponentsDomainLayerBridge"), definition = NewsComponentsLayerBridgeFactory)
    factory<BaseDomainLayerBridge>(named("podcastDomainLayerBridge"), definition = PodcastDomainLayerBridgeFactory)
    factory<BaseDomainLayerBridge>(named("moreProgramsDomainLayerBridge"), definition = MoreProgramsDomainLayerBridgeFactory)
    factory<BaseDomainLayerBridge>(named("artistDetailsDomainLayerBridge"), definition = ArtistDetailsDomainLayerBridgeFactory)
    factory<BaseDomainLayerBridge>(named("bishopsBridge"), definition = BishopsDomainLayerBridgeFactory)
    factory<BaseDomainLayerBridge>(named("diocesesBridge"), definition = DiocesesDomainLayerBridgeFactory)
    factory<BaseDomainLayerBridge>(named("bishopDetailsBridge"), definition = BishopDetailsDomainLayerBridgeFactory)
    factory<BaseDomainLayerBridge>(named("dioceseDetailsBridge"), definition = DioceseDetailsDomainLayerBridgeFactory)
    factory<BaseDomainLayerBridge>(named("completeHoursDomainLayerBridge"), definition = CompleteHoursDomainLayerBridgeFactory)
    factory<BaseDomainLayerBridge>(named("searchDomainLayerBridge"), definition = SearchDomainLayerBridgeDefinition)
    // This uses the same definition as the unqualified LiveDomainLayerBridge factory at the end;
    // both are factories, so resolving through either key builds a separate instance and the two
    // share no state.
    factory<BaseDomainLayerBridge>(named("liveDomainBridge"), definition = LiveDomainLayerBridgeDefinition)
    factory<BaseDomainLayerBridge>(named("liveMoreDomainBridge"), definition = LiveMoreDomainLayerBridgeDefinition)
    factory<BaseDomainLayerBridge>(named("highlightDomainBridge"), definition = PlayerHighlightsDomainLayerBridgeDefinition)
    factory<BaseDomainLayerBridge>(named("quinielaDomainLayerBridge"), definition = QuinielaDomainLayerBridgeDefinition)
    factory<BaseDomainLayerBridge>(named("matchesDomainLayerBridge"), definition = MatchesDomainLayerBridgeDefinition)
    factory<BaseDomainLayerBridge>(named("leaguesDomainLayerBridge"), definition = LeaguesDomainLayerBridgeDefinition)
    factory<BaseDomainLayerBridge>(named("rankingDomainLayerBridge"), definition = RankingDomainLayerBridgeDefinition)
    factory<BaseDomainLayerBridge>(named("teamsAlertDomainLayerBridge"), definition = TeamAlertsDomainLayerBridgeDefinition)
    factory<BaseDomainLayerBridge>(named("selectedTeamAlertsDomainLayerBridge"), definition = SelectedTeamAlertsDomainLayerBridgeDefinition)
    factory<BaseDomainLayerBridge>(named("myTeamsAlertsDomainLayerBridge"), definition = MyTeamAlertsDomainLayerBridgeFactory)
    factory<BaseDomainLayerBridge>(named("goalPlaylistBridge"), definition = GoalsPlaylistDomainLayerBridgeFactory)
    factory<BaseDomainLayerBridge>(named("shareMenuBridge"), definition = ShareMenuBridgeDefinition)
    // All these ids share one erased class under override = true, so a new bridge given an id
    // already used here would replace that bridge for every view model asking by that id.
    factory<BaseDomainLayerBridge>(named("playlistBridge"), definition = PlaylistBridgeDefinition)
    // The media manager and the full player inject the live bridge by its type
    factory<LiveDomainLayerBridge>(definition = LiveDomainLayerBridgeDefinition)
}
