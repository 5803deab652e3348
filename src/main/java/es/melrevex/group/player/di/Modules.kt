package es.melrevex.group.player.di

import es.melrevex.group.player.AudioFocus
import es.melrevex.group.player.CopeCarConnection
import es.melrevex.group.player.CopeCarConnectionImpl
import es.melrevex.group.player.utils.MediaSourceConverter
import es.melrevex.group.player.utils.MediaSourceConverterImpl
import org.koin.android.ext.koin.androidContext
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
}
