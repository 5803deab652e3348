/*
 * Wraps the Android context registered with Koin in a new ResourceProvider, so androidContext()
 * must have been set when Koin was started or this throws.
 */
package es.melrevex.group.presentationlayer.di

import es.melrevex.group.presentationlayer.utils.ResourceProvider

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ResourceProviderFactory : Function2<Scope, DefinitionParameters, ResourceProvider> {
    override fun invoke(scope: Scope, it: DefinitionParameters): ResourceProvider {
        return ResourceProvider(scope.androidContext())
    }
}
