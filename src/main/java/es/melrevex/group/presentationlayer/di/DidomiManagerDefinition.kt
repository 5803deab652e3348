/*
 * Koin definition that builds DidomiManagerImpl, exposed under its concrete type rather than an
 * interface.
 */
package es.melrevex.group.presentationlayer.di

import es.melrevex.group.presentationlayer.ads.didomi.DidomiManagerImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DidomiManagerDefinition : Function2<Scope, DefinitionParameters, DidomiManagerImpl> {

    /**
     * Takes no dependencies from the scope.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): DidomiManagerImpl =
        DidomiManagerImpl()
}
