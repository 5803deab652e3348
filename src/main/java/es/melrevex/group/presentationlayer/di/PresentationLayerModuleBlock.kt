/*
 * Registers the presentation layer's objects with a Koin module: shared player state, many
 * domain-layer bridges told apart by name, view models, managers and third-party SDK handles. Each
 * entry builds a BeanDefinition with a primary type, an optional qualifier, a creation function
 * and a kind, then hands it to the module. Later lookups resolve by type plus qualifier. Single
 * entries keep one instance per Koin container, while Factory entries build a new one on each
 * lookup. A separate "player" scope is declared partway through, and four definitions are flagged
 * as view models so Koin's Android view model lookup can serve them.
 */
package es.melrevex.group.presentationlayer.di

import android.support.v4.media.session.MediaSessionCompat

import es.melrevex.group.domainlayer.base.BaseDomainLayerBridge
import es.melrevex.group.domainlayer.di.ArtistDetailsDomainLayerBridgeFactory
import es.melrevex.group.domainlayer.di.BishopDetailsDomainLayerBridgeFactory
import es.melrevex.group.domainlayer.di.BishopsDomainLayerBridgeFactory
import es.melrevex.group.domainlayer.di.CalendarDomainLayerBridgeDefinition
import es.melrevex.group.domainlayer.di.CompleteHoursDomainLayerBridgeFactory
import es.melrevex.group.domainlayer.di.DioceseDetailsDomainLayerBridgeFactory
import es.melrevex.group.domainlayer.di.DiocesesDomainLayerBridgeFactory
import es.melrevex.group.domainlayer.di.LeaguesDomainLayerBridgeDefinition
import es.melrevex.group.domainlayer.di.MatchesDomainLayerBridgeDefinition
import es.melrevex.group.domainlayer.di.MenuDomainLayerBridgeDefinition
import es.melrevex.group.domainlayer.di.MoreProgramsDomainLayerBridgeFactory
import es.melrevex.group.domainlayer.di.NewsDomainLayerBridgeDefinition
import es.melrevex.group.domainlayer.di.PlaylistBridgeDefinition
import es.melrevex.group.domainlayer.di.PodcastDomainLayerBridgeFactory
import es.melrevex.group.domainlayer.di.QuinielaDomainLayerBridgeDefinition
import es.melrevex.group.domainlayer.di.RankingDomainLayerBridgeDefinition
import es.melrevex.group.domainlayer.di.SearchDomainLayerBridgeDefinition
import es.melrevex.group.domainlayer.di.SelectedTeamAlertsDomainLayerBridgeDefinition
import es.melrevex.group.domainlayer.di.ShareMenuBridgeDefinition
import es.melrevex.group.domainlayer.feature.author_details.AuthorDetailsDomainLayerBridgeImpl
import es.melrevex.group.domainlayer.feature.detail.DetailNewsMediaLayerBridgeImpl
import es.melrevex.group.domainlayer.feature.player.PlayerDomainBridge
import es.melrevex.group.domainlayer.feature.player.PlayerDomainBridgeImpl
import es.melrevex.group.domainlayer.feature.player.PlayerPresentationListener
import es.melrevex.group.domainlayer.feature.program_details.ProgramDetailsDomainLayerBridgeImpl
import es.melrevex.group.presentationlayer.ads.didomi.DidomiManagerImpl
import es.melrevex.group.presentationlayer.analytics.FirebaseManager
import es.melrevex.group.presentationlayer.feature.delay.DelayManager
import es.melrevex.group.presentationlayer.feature.delay.DelayViewModel
import es.melrevex.group.presentationlayer.feature.info_live.viewmodel.LiveContainerViewModel
import es.melrevex.group.presentationlayer.feature.notifications.CopeNotificationTopics
import es.melrevex.group.presentationlayer.feature.player.service.PodcastManagerImpl
import es.melrevex.group.presentationlayer.feature.player.PlayerPresentationManager
import es.melrevex.group.presentationlayer.feature.player.view.PlayerLiveData
import es.melrevex.group.presentationlayer.feature.programming.ProgrammingDomainLayerBridgeImpl
import es.melrevex.group.presentationlayer.feature.timer.TimerAlarmManager
import es.melrevex.group.presentationlayer.feature.timer.viewmodel.TimerViewModel
import es.melrevex.group.presentationlayer.feature.update.UpdateManagerImpl
import es.melrevex.group.presentationlayer.feature.video.viewmodel.VideoPlayViewModel
import es.melrevex.group.presentationlayer.utils.NetworkManager
import es.melrevex.group.presentationlayer.utils.ResourceProvider

import io.didomi.sdk.Didomi

import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.module.Module
import org.koin.core.qualifier.named

/**
 * This object is used as the module's declaration block, so it runs once against the Module being
 * built and registers every definition below. presentationLayerModule runs it, and as that module
 * overrides, a definition below replaces one of the same type and qualifier declared before it.
 */
internal object PresentationLayerModuleBlock : Function1<Module, Unit> {
    /**
     * Called with the module under construction. Every step is either a declareDefinition or a
     * scope call, so no object is built here. Instances appear only later, when a lookup runs one
     * of the creation functions stored below.
     */
    override fun invoke(module: Module) {
        // This entry and the PlayerLiveData entry below both return the same
        // PlayerPresentationManager value. A holder of PlayerPresentationListener and a holder of
        // PlayerLiveData therefore reach one object, and a change made through one type is visible
        // through the other.
        val playerPresentationListenerDefinition = BeanDefinition<PlayerPresentationListener>(
            primaryType = PlayerPresentationListener::class
        ).also { beanDefinition ->
            beanDefinition.definition = { PlayerPresentationManager }
            // Single caches whatever the lambda returns on the first lookup. The lambda already
            // yields one shared value, so Kind.Factory would return the same object but would
            // still run the lambda on every lookup.
            beanDefinition.kind = Kind.Single
        }
        // Options(false, false) means not created at start and no override of its own; the
        // module's override still applies. A Single is built on its first lookup, not when Koin
        // starts.
        module.declareDefinition(playerPresentationListenerDefinition, Options(false, false))

        // This entry is keyed by its own primary type with no qualifier, so it does not clash with
        // the listener entry above. Koin keys definitions by type and qualifier, not by the
        // instance they return.
        val playerLiveDataDefinition = BeanDefinition<PlayerLiveData>(
            primaryType = PlayerLiveData::class
        ).also { beanDefinition ->
            beanDefinition.definition = { PlayerPresentationManager }
            beanDefinition.kind = Kind.Single
        }
        module.declareDefinition(playerLiveDataDefinition, Options(false, false))

        // This is the first of many entries that share the primary type BaseDomainLayerBridge, so
        // only the named qualifier tells them apart. A lookup must pass the exact string, for
        // example get<BaseDomainLayerBridge>(named("splashDomainLayerBridge")). A lookup of
        // BaseDomainLayerBridge with no qualifier matches none of these entries.
        val splashDomainLayerBridgeDefinition = BeanDefinition<BaseDomainLayerBridge>(
            qualifier = named("splashDomainLayerBridge"), primaryType = BaseDomainLayerBridge::class
        ).also { beanDefinition ->
            beanDefinition.definition = SplashBridgeFactory
            // The creation function is SplashBridgeFactory, an object passed where a lambda would
            // otherwise go, so it must itself have the definition function type. Factory makes
            // Koin run it on each lookup, so two screens that ask for the splash bridge get two
            // separate instances.
            beanDefinition.kind = Kind.Factory
        }
        module.declareDefinition(splashDomainLayerBridgeDefinition, Options(false, false))

        val mainDomainLayerBridgeDefinition = BeanDefinition<BaseDomainLayerBridge>(
            qualifier = named("mainDomainLayerBridge"), primaryType = BaseDomainLayerBridge::class
        ).also { beanDefinition ->
            beanDefinition.definition = MainDomainLayerBridgeFactory
            // Unlike the bridges around it, the main bridge is Single. Every lookup with
            // named("mainDomainLayerBridge") returns the instance made on the first lookup, so any
            // state it keeps is shared by all holders for the container's lifetime.
            beanDefinition.kind = Kind.Single
        }
        module.declareDefinition(mainDomainLayerBridgeDefinition, Options(false, false))

        val menuDomainLayerBridgeDefinition = BeanDefinition<BaseDomainLayerBridge>(
            qualifier = named("menuDomainLayerBridge"), primaryType = BaseDomainLayerBridge::class
        ).also { beanDefinition ->
            beanDefinition.definition = MenuDomainLayerBridgeDefinition
            // The menu, calendar, news and news-components entries that follow use the same
            // Factory pattern. Each hands Koin a prebuilt definition object, and each lookup
            // yields a new bridge under its own qualifier.
            beanDefinition.kind = Kind.Factory
        }
        module.declareDefinition(menuDomainLayerBridgeDefinition, Options(false, false))

        val calendarDomainLayerBridgeDefinition = BeanDefinition<BaseDomainLayerBridge>(
            qualifier = named("calendarDomainLayerBridge"), primaryType = BaseDomainLayerBridge::class
        ).also { beanDefinition ->
            beanDefinition.definition = CalendarDomainLayerBridgeDefinition
            beanDefinition.kind = Kind.Factory
        }
        module.declareDefinition(calendarDomainLayerBridgeDefinition, Options(false, false))

        val newsDomainLayerBridgeDefinition = BeanDefinition<BaseDomainLayerBridge>(
            qualifier = named("newsDomainLayerBridge"), primaryType = BaseDomainLayerBridge::class
        ).also { beanDefinition ->
            beanDefinition.definition = NewsDomainLayerBridgeDefinition
            beanDefinition.kind = Kind.Factory
        }
        module.declareDefinition(newsDomainLayerBridgeDefinition, Options(false, false))

        val newsComponentsDomainLayerBridgeDefinition = BeanDefinition<BaseDomainLayerBridge>(
            qualifier = named("newsComponentsDomainLayerBridge"), primaryType = BaseDomainLayerBridge::class
        ).also { beanDefinition ->
            beanDefinition.definition = NewsComponentsBridgeDefinition
            beanDefinition.kind = Kind.Factory
        }
        module.declareDefinition(newsComponentsDomainLayerBridgeDefinition, Options(false, false))

        val detailNewsLayerBridgeDefinition = BeanDefinition<BaseDomainLayerBridge>(
            qualifier = named("detailNewsLayerBridge"), primaryType = BaseDomainLayerBridge::class
        ).also { beanDefinition ->
            beanDefinition.definition = DetailNewsBridgeDefinition
            beanDefinition.kind = Kind.Factory
        }
        module.declareDefinition(detailNewsLayerBridgeDefinition, Options(false, false))

        val detailNewsMediaLayerBridgeDefinition = BeanDefinition<BaseDomainLayerBridge>(
            qualifier = named("detailNewsMediaLayerBridge"), primaryType = BaseDomainLayerBridge::class
        ).also { beanDefinition ->
            beanDefinition.definition = { DetailNewsMediaLayerBridgeImpl() }
            // Here the creation function is an inline lambda that calls a no-argument constructor.
            // Nothing is resolved from Koin to build this bridge, and the lambda ignores the scope
            // and parameters Koin passes to it. The program-details, programming and
            // author-details entries below do the same.
            beanDefinition.kind = Kind.Factory
        }
        module.declareDefinition(detailNewsMediaLayerBridgeDefinition, Options(false, false))

        val detailProgramLayerBridgeDefinition = BeanDefinition<BaseDomainLayerBridge>(
            qualifier = named("detailProgramLayerBridge"), primaryType = BaseDomainLayerBridge::class
        ).also { beanDefinition ->
            beanDefinition.definition = { ProgramDetailsDomainLayerBridgeImpl() }
            beanDefinition.kind = Kind.Factory
        }
        module.declareDefinition(detailProgramLayerBridgeDefinition, Options(false, false))

        val podcastDomainLayerBridgeDefinition = BeanDefinition<BaseDomainLayerBridge>(
            qualifier = named("podcastDomainLayerBridge"), primaryType = BaseDomainLayerBridge::class
        ).also { beanDefinition ->
            beanDefinition.definition = PodcastDomainLayerBridgeFactory
            beanDefinition.kind = Kind.Factory
        }
        module.declareDefinition(podcastDomainLayerBridgeDefinition, Options(false, false))

        // This bridge is registered under PlayerDomainBridge rather than BaseDomainLayerBridge, so
        // it must be looked up by that type together with named("playerDomainBridge"). Because it
        // is Single, PlayerDomainBridgeImpl() runs once and every holder shares that instance.
        val playerDomainBridgeDefinition = BeanDefinition<PlayerDomainBridge>(
            qualifier = named("playerDomainBridge"), primaryType = PlayerDomainBridge::class
        ).also { beanDefinition ->
            beanDefinition.definition = { PlayerDomainBridgeImpl() }
            beanDefinition.kind = Kind.Single
        }
        module.declareDefinition(playerDomainBridgeDefinition, Options(false, false))

        // The qualifier string is "programmingDomaingBridge" as written. named() compares string
        // values, so a lookup must match this spelling character for character. Its implementation
        // class comes from the presentation layer's programming package, not from the domain
        // layer.
        val programmingDomaingBridgeDefinition = BeanDefinition<BaseDomainLayerBridge>(
            qualifier = named("programmingDomaingBridge"), primaryType = BaseDomainLayerBridge::class
        ).also { beanDefinition ->
            beanDefinition.definition = { ProgrammingDomainLayerBridgeImpl() }
            beanDefinition.kind = Kind.Factory
        }
        module.declareDefinition(programmingDomaingBridgeDefinition, Options(false, false))

        val moreProgramsDomainLayerBridgeDefinition = BeanDefinition<BaseDomainLayerBridge>(
            qualifier = named("moreProgramsDomainLayerBridge"), primaryType = BaseDomainLayerBridge::class
        ).also { beanDefinition ->
            beanDefinition.definition = MoreProgramsDomainLayerBridgeFactory
            beanDefinition.kind = Kind.Factory
        }
        // The more-programs and artist-details bridges take their creation objects from the domain
        // layer's di package. Both are Factory entries, so each lookup yields a fresh bridge.
        module.declareDefinition(moreProgramsDomainLayerBridgeDefinition, Options(false, false))

        val artistDetailsDomainLayerBridgeDefinition = BeanDefinition<BaseDomainLayerBridge>(
            qualifier = named("artistDetailsDomainLayerBridge"), primaryType = BaseDomainLayerBridge::class
        ).also { beanDefinition ->
            beanDefinition.definition = ArtistDetailsDomainLayerBridgeFactory
            beanDefinition.kind = Kind.Factory
        }
        module.declareDefinition(artistDetailsDomainLayerBridgeDefinition, Options(false, false))

        val authorDetailsBridgeDefinition = BeanDefinition<BaseDomainLayerBridge>(
            qualifier = named("authorDetailsBridge"), primaryType = BaseDomainLayerBridge::class
        ).also { beanDefinition ->
            beanDefinition.definition = { AuthorDetailsDomainLayerBridgeImpl() }
            beanDefinition.kind = Kind.Factory
        }
        module.declareDefinition(authorDetailsBridgeDefinition, Options(false, false))

        // The bishops, dioceses, bishop-details and diocese-details entries form a group. Each has
        // its own qualifier and a domain-layer factory object, and each is Factory, so a details
        // screen and a list screen never share a bridge instance.
        val bishopsBridgeDefinition = BeanDefinition<BaseDomainLayerBridge>(
            qualifier = named("bishopsBridge"), primaryType = BaseDomainLayerBridge::class
        ).also { beanDefinition ->
            beanDefinition.definition = BishopsDomainLayerBridgeFactory
            beanDefinition.kind = Kind.Factory
        }
        module.declareDefinition(bishopsBridgeDefinition, Options(false, false))

        val diocesesBridgeDefinition = BeanDefinition<BaseDomainLayerBridge>(
            qualifier = named("diocesesBridge"), primaryType = BaseDomainLayerBridge::class
        ).also { beanDefinition ->
            beanDefinition.definition = DiocesesDomainLayerBridgeFactory
            beanDefinition.kind = Kind.Factory
        }
        module.declareDefinition(diocesesBridgeDefinition, Options(false, false))

        val bishopDetailsBridgeDefinition = BeanDefinition<BaseDomainLayerBridge>(
            qualifier = named("bishopDetailsBridge"), primaryType = BaseDomainLayerBridge::class
        ).also { beanDefinition ->
            beanDefinition.definition = BishopDetailsDomainLayerBridgeFactory
            beanDefinition.kind = Kind.Factory
        }
        module.declareDefinition(bishopDetailsBridgeDefinition, Options(false, false))

        val dioceseDetailsBridgeDefinition = BeanDefinition<BaseDomainLayerBridge>(
            qualifier = named("dioceseDetailsBridge"), primaryType = BaseDomainLayerBridge::class
        ).also { beanDefinition ->
            beanDefinition.definition = DioceseDetailsDomainLayerBridgeFactory
            beanDefinition.kind = Kind.Factory
        }
        module.declareDefinition(dioceseDetailsBridgeDefinition, Options(false, false))

        // The complete-hours bridge follows the same pattern: it is qualified by name and built
        // fresh per lookup by its domain-layer factory object.
        val completeHoursDomainLayerBridgeDefinition = BeanDefinition<BaseDomainLayerBridge>(
            qualifier = named("completeHoursDomainLayerBridge"), primaryType = BaseDomainLayerBridge::class
        ).also { beanDefinition ->
            beanDefinition.definition = CompleteHoursDomainLayerBridgeFactory
            beanDefinition.kind = Kind.Factory
        }
        module.declareDefinition(completeHoursDomainLayerBridgeDefinition, Options(false, false))

        // StationsBridgeFactory has no import, so it resolves from this same di package. The same
        // holds for SplashBridgeFactory, LiveBridgeFactory and the other unimported factory
        // objects here. The imported names come from the domain layer's di package.
        val stationsDomainBridgeDefinition = BeanDefinition<BaseDomainLayerBridge>(
            qualifier = named("stationsDomainBridge"), primaryType = BaseDomainLayerBridge::class
        ).also { beanDefinition ->
            beanDefinition.definition = StationsBridgeFactory
            beanDefinition.kind = Kind.Factory
        }
        module.declareDefinition(stationsDomainBridgeDefinition, Options(false, false))

        val searchDomainLayerBridgeDefinition = BeanDefinition<BaseDomainLayerBridge>(
            qualifier = named("searchDomainLayerBridge"), primaryType = BaseDomainLayerBridge::class
        ).also { beanDefinition ->
            beanDefinition.definition = SearchDomainLayerBridgeDefinition
            beanDefinition.kind = Kind.Factory
        }
        module.declareDefinition(searchDomainLayerBridgeDefinition, Options(false, false))

        val liveDomainBridgeDefinition = BeanDefinition<BaseDomainLayerBridge>(
            qualifier = named("liveDomainBridge"), primaryType = BaseDomainLayerBridge::class
        ).also { beanDefinition ->
            beanDefinition.definition = LiveBridgeFactory
            beanDefinition.kind = Kind.Factory
        }
        // The live and live-more bridges are two separate entries with different qualifiers and
        // different creation objects. Asking for one never returns the other.
        module.declareDefinition(liveDomainBridgeDefinition, Options(false, false))

        val liveMoreDomainBridgeDefinition = BeanDefinition<BaseDomainLayerBridge>(
            qualifier = named("liveMoreDomainBridge"), primaryType = BaseDomainLayerBridge::class
        ).also { beanDefinition ->
            beanDefinition.definition = LiveMoreBridgeFactory
            beanDefinition.kind = Kind.Factory
        }
        module.declareDefinition(liveMoreDomainBridgeDefinition, Options(false, false))

        // The qualifier "highlightDomainBridge" differs from the creation object's name,
        // PlayerHighlightsBridgeFactory. Lookups must use the qualifier string, because that is
        // the key under which the definition is stored.
        val highlightDomainBridgeDefinition = BeanDefinition<BaseDomainLayerBridge>(
            qualifier = named("highlightDomainBridge"), primaryType = BaseDomainLayerBridge::class
        ).also { beanDefinition ->
            beanDefinition.definition = PlayerHighlightsBridgeFactory
            beanDefinition.kind = Kind.Factory
        }
        module.declareDefinition(highlightDomainBridgeDefinition, Options(false, false))

        // The view model entries are Factory because Android's ViewModelStore, not Koin, keeps the
        // instance for a given owner. Koin's creation function runs only when that store has no
        // instance yet. The entry is qualified, so a lookup must also pass named("liveViewModel").
        val liveViewModelDefinition = BeanDefinition<LiveContainerViewModel>(
            qualifier = named("liveViewModel"), primaryType = LiveContainerViewModel::class
        ).also { beanDefinition ->
            beanDefinition.definition = LiveContainerViewModelFactory
            beanDefinition.kind = Kind.Factory
        }
        module.declareDefinition(liveViewModelDefinition, Options(false, false))
        // This call runs after declareDefinition on the same definition object. It marks the entry
        // as a view model, in the same way Koin's own viewModel DSL marks the entries it creates.
        liveViewModelDefinition.setIsViewModel()

        val liveVideoViewmodelDefinition = BeanDefinition<VideoPlayViewModel>(
            qualifier = named("liveVideoViewmodel"), primaryType = VideoPlayViewModel::class
        ).also { beanDefinition ->
            beanDefinition.definition = VideoPlayViewModelFactory
            beanDefinition.kind = Kind.Factory
        }
        module.declareDefinition(liveVideoViewmodelDefinition, Options(false, false))
        // The live video view model is flagged the same way. Its qualifier is written
        // "liveVideoViewmodel", with a lowercase m, and lookups must use that exact form.
        liveVideoViewmodelDefinition.setIsViewModel()

        val quinielaDomainLayerBridgeDefinition = BeanDefinition<BaseDomainLayerBridge>(
            qualifier = named("quinielaDomainLayerBridge"), primaryType = BaseDomainLayerBridge::class
        ).also { beanDefinition ->
            beanDefinition.definition = QuinielaDomainLayerBridgeDefinition
            beanDefinition.kind = Kind.Factory
        }
        // The quiniela, matches, leagues and ranking bridges that follow each take a prebuilt
        // domain-layer definition object. All are Factory, each under its own qualifier.
        module.declareDefinition(quinielaDomainLayerBridgeDefinition, Options(false, false))

        val matchesDomainLayerBridgeDefinition = BeanDefinition<BaseDomainLayerBridge>(
            qualifier = named("matchesDomainLayerBridge"), primaryType = BaseDomainLayerBridge::class
        ).also { beanDefinition ->
            beanDefinition.definition = MatchesDomainLayerBridgeDefinition
            beanDefinition.kind = Kind.Factory
        }
        module.declareDefinition(matchesDomainLayerBridgeDefinition, Options(false, false))

        val leaguesDomainLayerBridgeDefinition = BeanDefinition<BaseDomainLayerBridge>(
            qualifier = named("leaguesDomainLayerBridge"), primaryType = BaseDomainLayerBridge::class
        ).also { beanDefinition ->
            beanDefinition.definition = LeaguesDomainLayerBridgeDefinition
            beanDefinition.kind = Kind.Factory
        }
        module.declareDefinition(leaguesDomainLayerBridgeDefinition, Options(false, false))

        val rankingDomainLayerBridgeDefinition = BeanDefinition<BaseDomainLayerBridge>(
            qualifier = named("rankingDomainLayerBridge"), primaryType = BaseDomainLayerBridge::class
        ).also { beanDefinition ->
            beanDefinition.definition = RankingDomainLayerBridgeDefinition
            beanDefinition.kind = Kind.Factory
        }
        module.declareDefinition(rankingDomainLayerBridgeDefinition, Options(false, false))

        val teamsAlertDomainLayerBridgeDefinition = BeanDefinition<BaseDomainLayerBridge>(
            qualifier = named("teamsAlertDomainLayerBridge"), primaryType = BaseDomainLayerBridge::class
        ).also { beanDefinition ->
            beanDefinition.definition = TeamAlertsBridgeFactory
            beanDefinition.kind = Kind.Factory
        }
        // There are three alert bridges here: teams, selected-team and my-teams. They use separate
        // qualifiers, and only the selected-team one comes from the domain layer. The other two
        // use creation objects from this package.
        module.declareDefinition(teamsAlertDomainLayerBridgeDefinition, Options(false, false))

        val selectedTeamAlertsDomainLayerBridgeDefinition = BeanDefinition<BaseDomainLayerBridge>(
            qualifier = named("selectedTeamAlertsDomainLayerBridge"), primaryType = BaseDomainLayerBridge::class
        ).also { beanDefinition ->
            beanDefinition.definition = SelectedTeamAlertsDomainLayerBridgeDefinition
            beanDefinition.kind = Kind.Factory
        }
        module.declareDefinition(selectedTeamAlertsDomainLayerBridgeDefinition, Options(false, false))

        val myTeamsAlertsDomainLayerBridgeDefinition = BeanDefinition<BaseDomainLayerBridge>(
            qualifier = named("myTeamsAlertsDomainLayerBridge"), primaryType = BaseDomainLayerBridge::class
        ).also { beanDefinition ->
            beanDefinition.definition = MyTeamAlertsBridgeFactory
            beanDefinition.kind = Kind.Factory
        }
        module.declareDefinition(myTeamsAlertsDomainLayerBridgeDefinition, Options(false, false))

        val copeNotificationTopicsDefinition = BeanDefinition<CopeNotificationTopics>(
            primaryType = CopeNotificationTopics::class
        ).also { beanDefinition ->
            beanDefinition.definition = CopeNotificationTopicsFactory
            beanDefinition.kind = Kind.Factory
        }
        // CopeNotificationTopics has no qualifier, so it is resolved by type alone. Because it is
        // Factory, each lookup builds a new instance.
        module.declareDefinition(copeNotificationTopicsDefinition, Options(false, false))

        // This entry is Single with no qualifier, so every get<MediaSessionCompat>() in the
        // container returns the same session. A Factory here would create a separate media session
        // for each caller.
        val mediaSessionCompatDefinition = BeanDefinition<MediaSessionCompat>(
            primaryType = MediaSessionCompat::class
        ).also { beanDefinition ->
            beanDefinition.definition = MediaSessionFactory
            beanDefinition.kind = Kind.Single
        }
        module.declareDefinition(mediaSessionCompatDefinition, Options(false, false))

        // This call declares a scope keyed by named("player"), whose definitions come from the
        // PresentationScopeModule block. Those definitions resolve only from a scope instance
        // created with that qualifier. A lookup made inside the scope can still fall back to the
        // root entries declared in this block.
        module.scope(named("player"), PresentationScopeModule)

        // FirebaseManager, TimerAlarmManager, DelayManager and ResourceProvider are all Single and
        // unqualified. A plain get of each type returns one shared instance for the container's
        // lifetime.
        val firebaseManagerDefinition = BeanDefinition<FirebaseManager>(
            primaryType = FirebaseManager::class
        ).also { beanDefinition ->
            beanDefinition.definition = FirebaseManagerFactory
            beanDefinition.kind = Kind.Single
        }
        module.declareDefinition(firebaseManagerDefinition, Options(false, false))

        val timerAlarmManagerDefinition = BeanDefinition<TimerAlarmManager>(
            primaryType = TimerAlarmManager::class
        ).also { beanDefinition ->
            beanDefinition.definition = TimerAlarmManagerFactory
            beanDefinition.kind = Kind.Single
        }
        module.declareDefinition(timerAlarmManagerDefinition, Options(false, false))

        val delayManagerDefinition = BeanDefinition<DelayManager>(
            primaryType = DelayManager::class
        ).also { beanDefinition ->
            beanDefinition.definition = DelayManagerFactory
            beanDefinition.kind = Kind.Single
        }
        module.declareDefinition(delayManagerDefinition, Options(false, false))

        // The timer and delay view models are Factory and flagged as view models after being
        // declared. Because they carry qualifiers, a view model lookup must pass
        // named("timerViewModel") or named("delayViewModel").
        val timerViewModelDefinition = BeanDefinition<TimerViewModel>(
            qualifier = named("timerViewModel"), primaryType = TimerViewModel::class
        ).also { beanDefinition ->
            beanDefinition.definition = TimerViewModelFactory
            beanDefinition.kind = Kind.Factory
        }
        module.declareDefinition(timerViewModelDefinition, Options(false, false))
        timerViewModelDefinition.setIsViewModel()

        val delayViewModelDefinition = BeanDefinition<DelayViewModel>(
            qualifier = named("delayViewModel"), primaryType = DelayViewModel::class
        ).also { beanDefinition ->
            beanDefinition.definition = DelayViewModelFactory
            beanDefinition.kind = Kind.Factory
        }
        module.declareDefinition(delayViewModelDefinition, Options(false, false))
        delayViewModelDefinition.setIsViewModel()

        val resourceProviderDefinition = BeanDefinition<ResourceProvider>(
            primaryType = ResourceProvider::class
        ).also { beanDefinition ->
            beanDefinition.definition = ResourceProviderFactory
            beanDefinition.kind = Kind.Single
        }
        module.declareDefinition(resourceProviderDefinition, Options(false, false))

        val alarmDomainBridgeDefinition = BeanDefinition<BaseDomainLayerBridge>(
            qualifier = named("alarmDomainBridge"), primaryType = BaseDomainLayerBridge::class
        ).also { beanDefinition ->
            beanDefinition.definition = AlarmLayerBridgeFactory
            beanDefinition.kind = Kind.Factory
        }
        // The alarm bridge is one more qualified BaseDomainLayerBridge, built fresh per lookup by
        // a creation object from this package.
        module.declareDefinition(alarmDomainBridgeDefinition, Options(false, false))

        val shareMenuBridgeDefinition = BeanDefinition<BaseDomainLayerBridge>(
            qualifier = named("shareMenuBridge"), primaryType = BaseDomainLayerBridge::class
        ).also { beanDefinition ->
            beanDefinition.definition = ShareMenuBridgeDefinition
            beanDefinition.kind = Kind.Factory
        }
        module.declareDefinition(shareMenuBridgeDefinition, Options(false, false))

        val playlistBridgeDefinition = BeanDefinition<BaseDomainLayerBridge>(
            qualifier = named("playlistBridge"), primaryType = BaseDomainLayerBridge::class
        ).also { beanDefinition ->
            beanDefinition.definition = PlaylistBridgeDefinition
            beanDefinition.kind = Kind.Factory
        }
        // The playlist and goal-playlist bridges are kept apart only by their qualifiers. One is
        // built by a domain-layer definition and the other by a local factory object. The
        // chronicles bridge below follows the same Factory pattern.
        module.declareDefinition(playlistBridgeDefinition, Options(false, false))

        val goalPlaylistBridgeDefinition = BeanDefinition<BaseDomainLayerBridge>(
            qualifier = named("goalPlaylistBridge"), primaryType = BaseDomainLayerBridge::class
        ).also { beanDefinition ->
            beanDefinition.definition = GoalsPlaylistBridgeFactory
            beanDefinition.kind = Kind.Factory
        }
        module.declareDefinition(goalPlaylistBridgeDefinition, Options(false, false))

        val chroniclesBridgeDefinition = BeanDefinition<BaseDomainLayerBridge>(
            qualifier = named("chroniclesBridge"), primaryType = BaseDomainLayerBridge::class
        ).also { beanDefinition ->
            beanDefinition.definition = ChroniclesBridgeFactory
            beanDefinition.kind = Kind.Factory
        }
        module.declareDefinition(chroniclesBridgeDefinition, Options(false, false))

        // Unlike the other managers, NetworkManager carries a qualifier. A get<NetworkManager>()
        // without named("networkManager") matches nothing, while lookups that do pass it share one
        // Single instance.
        val networkManagerDefinition = BeanDefinition<NetworkManager>(
            qualifier = named("networkManager"), primaryType = NetworkManager::class
        ).also { beanDefinition ->
            beanDefinition.definition = NetworkManagerFactory
            beanDefinition.kind = Kind.Single
        }
        module.declareDefinition(networkManagerDefinition, Options(false, false))

        // The Didomi SDK instance is registered as Single under the qualifier "Didomi". Its
        // creation object, DidomiDefinition, decides how that one instance is obtained.
        val didomiDefinition = BeanDefinition<Didomi>(
            qualifier = named("Didomi"), primaryType = Didomi::class
        ).also { beanDefinition ->
            beanDefinition.definition = DidomiDefinition
            beanDefinition.kind = Kind.Single
        }
        module.declareDefinition(didomiDefinition, Options(false, false))

        // This entry is registered under the concrete DidomiManagerImpl with the qualifier
        // "adsManager". No secondary types are set, so a lookup by an interface the class
        // implements does not match. Callers must ask for DidomiManagerImpl by that name.
        val adsManagerDefinition = BeanDefinition<DidomiManagerImpl>(
            qualifier = named("adsManager"), primaryType = DidomiManagerImpl::class
        ).also { beanDefinition ->
            beanDefinition.definition = DidomiManagerDefinition
            beanDefinition.kind = Kind.Single
        }
        module.declareDefinition(adsManagerDefinition, Options(false, false))

        // The update manager is also keyed by its concrete class plus the qualifier
        // "updateManager". Being Single, it is created once on first lookup.
        val updateManagerDefinition = BeanDefinition<UpdateManagerImpl>(
            qualifier = named("updateManager"), primaryType = UpdateManagerImpl::class
        ).also { beanDefinition ->
            beanDefinition.definition = UpdateManagerDefinition
            beanDefinition.kind = Kind.Single
        }
        module.declareDefinition(updateManagerDefinition, Options(false, false))

        // The podcast manager follows the same rule: it is looked up as PodcastManagerImpl with
        // named("podcastManager"), and one instance is shared by all holders in the container.
        val podcastManagerDefinition = BeanDefinition<PodcastManagerImpl>(
            qualifier = named("podcastManager"), primaryType = PodcastManagerImpl::class
        ).also { beanDefinition ->
            beanDefinition.definition = PodcastManagerDefinition
            beanDefinition.kind = Kind.Single
        }
        module.declareDefinition(podcastManagerDefinition, Options(false, false))
    }
}
