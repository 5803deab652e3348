/*
 * Creates a FirebaseManager from the Android context registered with Koin; androidContext() throws
 * if Koin was started without a context.
 */
package es.melrevex.group.presentationlayer.di

import es.melrevex.group.presentationlayer.analytics.FirebaseManager

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FirebaseManagerFactory : Function2<Scope, DefinitionParameters, FirebaseManager> {
    override fun invoke(scope: Scope, it: DefinitionParameters): FirebaseManager {
        return FirebaseManager(scope.androidContext())
    }
}
