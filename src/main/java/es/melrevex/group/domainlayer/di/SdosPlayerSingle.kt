/*
 * Creates the SdosPlayer from a caller-supplied listener and the Android context held by Koin.
 */
package es.melrevex.group.domainlayer.di

import es.melrevex.group.player.SdosPlayer
import es.melrevex.group.player.SdosPlayerImpl
import es.melrevex.group.player.SdosPlayerListener

import java.lang.ref.WeakReference

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val SdosPlayerSingle : (Scope, DefinitionParameters) -> SdosPlayer = { scope, parameters ->
    val listener: SdosPlayerListener = parameters.component1()
    val context = WeakReference(scope.androidContext())
    SdosPlayerImpl(context, listener)
}
