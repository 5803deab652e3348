package es.melrevex.group.player.di

import android.support.v4.media.session.MediaSessionCompat
import es.melrevex.group.domainlayer.di.SdosPlayerSingle
import es.melrevex.group.player.AudioFocus
import es.melrevex.group.player.CopeCarConnection
import es.melrevex.group.player.CopeCarConnectionImpl
import es.melrevex.group.player.PLAYER_SCOPE
import es.melrevex.group.player.SdosPlayer
import es.melrevex.group.player.utils.MediaSourceConverter
import es.melrevex.group.player.utils.MediaSourceConverterImpl
import es.melrevex.group.presentationlayer.di.MediaSessionFactory
import es.melrevex.group.presentationlayer.di.PresentationScopeModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * override = true lets these definitions replace earlier ones of the same type instead of failing
 * at startup.
 */
val playerModule = module(override = true) {
    single { AudioFocus(androidContext()) }
    single<CopeCarConnection> { CopeCarConnectionImpl() }
    // factory gives each injection its own converter.
    factory<MediaSourceConverter> { MediaSourceConverterImpl() }
    // The process-wide "player" scope (see getAppScope): the shared SimpleExoPlayer and MediaManager.
    scope(named(PLAYER_SCOPE), PresentationScopeModule)
    // One media session for the service and its media-button receiver.
    single<MediaSessionCompat> { MediaSessionFactory(this, it) }
    // The in-app player facade; its first parameter is the SdosPlayerListener.
    single<SdosPlayer>(definition = SdosPlayerSingle)
}
