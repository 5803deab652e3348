/*
 * Creates a NetworkManager bound to the Android context registered with Koin; resolving it when no
 * context was supplied at startup makes androidContext() throw.
 */
package es.melrevex.group.presentationlayer.di

import es.melrevex.group.presentationlayer.utils.NetworkManager

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object NetworkManagerFactory : Function2<Scope, DefinitionParameters, NetworkManager> {
    override fun invoke(scope: Scope, it: DefinitionParameters): NetworkManager {
        return NetworkManager(scope.androidContext())
    }
}
