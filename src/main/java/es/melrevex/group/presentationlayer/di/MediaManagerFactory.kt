/*
 * Builds the MediaManager that PresentationScopeModule declares as scoped, combining the Android
 * context registered with Koin and a StateListener that the caller passes as the first definition
 * parameter.
 */
package es.melrevex.group.presentationlayer.di

import es.melrevex.group.presentationlayer.feature.player.listener.StateListener
import es.melrevex.group.presentationlayer.feature.player.service.MediaManager
import es.melrevex.group.presentationlayer.feature.player.service.MediaManagerImpl

import java.lang.ref.WeakReference

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MediaManagerFactory : Function2<Scope, DefinitionParameters, MediaManager> {
    override fun invoke(scope: Scope, it: DefinitionParameters): MediaManager {
        // Resolving without a StateListener as the first parameter fails; the context goes in
        // through a WeakReference, so this call adds no strong reference to it.
        return MediaManagerImpl(WeakReference(scope.androidContext()), it.component1<StateListener>())
    }
}
