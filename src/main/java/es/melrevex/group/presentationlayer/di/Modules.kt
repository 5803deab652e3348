/*
 * Declares the Koin qualifier strings and the presentation module that uses them. A screen gets a
 * bridge by asking for BaseDomainLayerBridge with named(TAG), and each request builds a new
 * instance. The player bridge and the two player bindings instead return one shared instance every
 * time. Definitions here come first in the module block, and then
 * PresentationLayerModuleBlock(this) adds more to the same builder, so a tag must not be bound
 * twice by accident.
 */
package es.melrevex.group.presentationlayer.di

import es.melrevex.group.domainlayer.base.BaseDomainLayerBridge
import es.melrevex.group.domainlayer.feature.artist_details.ArtistDetailsDomainLayerBridgeImpl
import es.melrevex.group.domainlayer.feature.author_details.AuthorDetailsDomainLayerBridgeImpl
import es.melrevex.group.domainlayer.feature.bishop_details.BishopDetailsDomainLayerBridgeImpl
import es.melrevex.group.domainlayer.feature.bishops.BishopsDomainLayerBridgeImpl
import es.melrevex.group.domainlayer.feature.detail.DetailNewsMediaLayerBridgeImpl
import es.melrevex.group.domainlayer.feature.diocese_details.DioceseDetailsDomainLayerBridgeImpl
import es.melrevex.group.domainlayer.feature.dioceses.DiocesesDomainLayerBridgeImpl
import es.melrevex.group.domainlayer.feature.more_programs.MoreProgramsDomainLayerBridgeImpl
import es.melrevex.group.domainlayer.feature.player.PlayerDomainBridge
import es.melrevex.group.domainlayer.feature.player.PlayerDomainBridgeImpl
import es.melrevex.group.domainlayer.feature.player.PlayerPresentationListener
import es.melrevex.group.domainlayer.feature.program_details.CompleteHoursDomainLayerBridgeImpl
import es.melrevex.group.domainlayer.feature.program_details.PodcastDomainLayerBridgeImpl
import es.melrevex.group.domainlayer.feature.program_details.ProgramDetailsDomainLayerBridgeImpl
import es.melrevex.group.presentationlayer.feature.player.PlayerPresentationManager
import es.melrevex.group.presentationlayer.feature.player.view.PlayerLiveData
import es.melrevex.group.presentationlayer.feature.programming.ProgrammingDomainLayerBridgeImpl
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * These strings are the Koin qualifier names. Keep them distinct: two tags with the same value map
 * to one key, and with override = true the later definition replaces the earlier one.
 */
const val ADS_MANAGER_TAG = "adsManager"
/**
 * The constants are in alphabetical order of name. A qualifier matches only on its exact string,
 * so look definitions up through these constants rather than through retyped literals.
 */
const val ALARM_DOMAIN_TAG = "alarmDomainBridge"
/**
 * Key of ArtistDetailsDomainLayerBridgeImpl in the module below.
 */
const val ARTIST_DETAILS_TAG = "artistDetailsDomainLayerBridge"
/**
 * Key of AuthorDetailsDomainLayerBridgeImpl below.
 */
const val AUTHOR_DETAIL_TAG = "authorDetailsBridge"
/**
 * Key of the bishops list bridge; BISHOP_DETAILS_TAG keys the separate bridge for one bishop.
 */
const val BISHOPS_TAG = "bishopsBridge"
const val BISHOP_DETAILS_TAG = "bishopDetailsBridge"
const val CALENDAR_DOMAIN_TAG = "calendarDomainLayerBridge"
const val CHRONICLES_TAG = "chroniclesBridge"
/**
 * Key of CompleteHoursDomainLayerBridgeImpl below.
 */
const val COMPLETE_HOURS_DOMAIN_TAG = "completeHoursDomainLayerBridge"
const val DELAY_VIEW_MODEL_TAG = "delayViewModel"
/**
 * Key of DetailNewsMediaLayerBridgeImpl below; DETAIL_NEWS_TAG is a different key despite the
 * shared prefix.
 */
const val DETAIL_NEWS_MEDIA_TAG = "detailNewsMediaLayerBridge"
const val DETAIL_NEWS_TAG = "detailNewsLayerBridge"
/**
 * Key of ProgramDetailsDomainLayerBridgeImpl below.
 */
const val DETAIL_PROGRAM_TAG = "detailProgramLayerBridge"
const val DIDOMI_TAG = "Didomi"
/**
 * Key of the dioceses list bridge; DIOCESE_DETAILS_TAG keys the bridge for a single diocese.
 */
const val DIOCESES_TAG = "diocesesBridge"
const val DIOCESE_DETAILS_TAG = "dioceseDetailsBridge"
const val GOAL_PLAYLIST_TAG = "goalPlaylistBridge"
const val HIGHLIGHT_DOMAIN_TAG = "highlightDomainBridge"
const val LEAGUES_DOMAIN_TAG = "leaguesDomainLayerBridge"
const val LIVE_DOMAIN_TAG = "liveDomainBridge"
const val LIVE_MORE_DOMAIN_TAG = "liveMoreDomainBridge"
const val LIVE_VIDEO_VIEWMODEL = "liveVideoViewmodel"
const val LIVE_VIEWMODEL_TAG = "liveViewModel"
const val MAIN_DOMAIN_TAG = "mainDomainLayerBridge"
const val MATCHES_DOMAIN_TAG = "matchesDomainLayerBridge"
const val MENU_DOMAIN_TAG = "menuDomainLayerBridge"
/**
 * Key of MoreProgramsDomainLayerBridgeImpl below.
 */
const val MORE_PROGRAMS_DOMAIN_TAG = "moreProgramsDomainLayerBridge"
const val MY_TEAMS_ALERTS_DOMAIN_TAG = "myTeamsAlertsDomainLayerBridge"
const val NETWORK_MANAGER_TAG = "networkManager"
const val NEWS_COMPONENTS_DOMAIN_TAG = "newsComponentsDomainLayerBridge"
const val NEWS_DOMAIN_TAG = "newsDomainLayerBridge"
/**
 * This is the only key below that is paired with PlayerDomainBridge rather than
 * BaseDomainLayerBridge, so inject that type with it.
 */
const val PLAYER_DOMAIN_TAG = "playerDomainBridge"
const val PLAYLIST_TAG = "playlistBridge"
/**
 * Key of PodcastDomainLayerBridgeImpl below; PODCAST_MANAGER_TAG shares the prefix but is a
 * separate key.
 */
const val PODCAST_DOMAIN_TAG = "podcastDomainLayerBridge"
const val PODCAST_MANAGER_TAG = "podcastManager"
/**
 * Key of ProgrammingDomainLayerBridgeImpl below.
 */
const val PROGRAMMING_DOMAIN_TAG = "programmingDomaingBridge"
const val QUINIELA_DOMAIN_TAG = "quinielaDomainLayerBridge"
const val RANKING_DOMAIN_TAG = "rankingDomainLayerBridge"
const val SEARCH_TAG = "searchDomainLayerBridge"
const val SELECTED_TEAM_ALERTS_DOMAIN_TAG = "selectedTeamAlertsDomainLayerBridge"
const val SHARE_MENU_TAG = "shareMenuBridge"
const val SPLASH_DOMAIN_TAG = "splashDomainLayerBridge"
const val STATIONS_DOMAIN_TAG = "stationsDomainBridge"
const val TEAMS_ALERTS_DOMAIN_TAG = "teamsAlertDomainLayerBridge"
const val TIMER_VIEW_MODEL_TAG = "timerViewModel"
const val UPDATE_MANAGER_TAG = "updateManager"

/**
 * override = true lets these definitions replace ones with the same type and qualifier from
 * modules loaded earlier, instead of Koin failing at startup on the duplicate.
 */
val presentationLayerModule: Module = module(override = true) {
    // The player manager singleton serves both as listener and as live data source
    single<PlayerPresentationListener> { PlayerPresentationManager }

    // Both bindings must return this same object, so a listener callback and a LiveData observer
    // share one state. A separate instance for either binding would split them.
    single<PlayerLiveData> { PlayerPresentationManager }

    // Bridges
    factory<BaseDomainLayerBridge>(named(DETAIL_NEWS_MEDIA_TAG)) { DetailNewsMediaLayerBridgeImpl() }
    // Every bridge from here on except the player bridge is bound to BaseDomainLayerBridge, so
    // only the qualifier tells them apart. Callers receive the base type and must request the
    // matching name. As factories, they yield a new instance on each injection.
    factory<BaseDomainLayerBridge>(named(DETAIL_PROGRAM_TAG)) { ProgramDetailsDomainLayerBridgeImpl() }
    // This bridge, the programme-details bridge and the complete-hours bridge all come from the
    // domain layer's program_details package, each under its own key.
    factory<BaseDomainLayerBridge>(named(PODCAST_DOMAIN_TAG)) { PodcastDomainLayerBridgeImpl() }
    // The player bridge is single, so every injector gets the same instance. It is bound as
    // PlayerDomainBridge, so a request for BaseDomainLayerBridge with this name finds no
    // definition.
    single<PlayerDomainBridge>(named(PLAYER_DOMAIN_TAG)) { PlayerDomainBridgeImpl() }
    // Its implementation comes from the presentation layer's programming package, while every
    // other bridge here comes from the domain layer.
    factory<BaseDomainLayerBridge>(named(PROGRAMMING_DOMAIN_TAG)) { ProgrammingDomainLayerBridgeImpl() }
    factory<BaseDomainLayerBridge>(named(MORE_PROGRAMS_DOMAIN_TAG)) { MoreProgramsDomainLayerBridgeImpl() }
    factory<BaseDomainLayerBridge>(named(ARTIST_DETAILS_TAG)) { ArtistDetailsDomainLayerBridgeImpl() }
    factory<BaseDomainLayerBridge>(named(AUTHOR_DETAIL_TAG)) { AuthorDetailsDomainLayerBridgeImpl() }
    factory<BaseDomainLayerBridge>(named(BISHOPS_TAG)) { BishopsDomainLayerBridgeImpl() }
    factory<BaseDomainLayerBridge>(named(DIOCESES_TAG)) { DiocesesDomainLayerBridgeImpl() }
    factory<BaseDomainLayerBridge>(named(BISHOP_DETAILS_TAG)) { BishopDetailsDomainLayerBridgeImpl() }
    factory<BaseDomainLayerBridge>(named(DIOCESE_DETAILS_TAG)) { DioceseDetailsDomainLayerBridgeImpl() }
    factory<BaseDomainLayerBridge>(named(COMPLETE_HOURS_DOMAIN_TAG)) { CompleteHoursDomainLayerBridgeImpl() }

    // The other bridges, the managers, the view models and the player scope the screens ask for
    PresentationLayerModuleBlock(this)
}
