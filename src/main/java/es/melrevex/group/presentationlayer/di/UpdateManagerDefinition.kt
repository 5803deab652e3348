/*
 * Koin definition that builds UpdateManagerImpl with the Android context registered with Koin.
 */
package es.melrevex.group.presentationlayer.di

import es.melrevex.group.presentationlayer.feature.update.UpdateManagerImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UpdateManagerDefinition : Function2<Scope, DefinitionParameters, UpdateManagerImpl> {
    /**
     * androidContext() throws unless Koin was started with an Android context.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): UpdateManagerImpl =
        UpdateManagerImpl(scope.androidContext())
}
