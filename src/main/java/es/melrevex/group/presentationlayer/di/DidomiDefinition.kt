/*
 * Koin definition handing out the Didomi consent SDK's shared instance rather than constructing
 * one.
 */
package es.melrevex.group.presentationlayer.di

import io.didomi.sdk.Didomi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DidomiDefinition : Function2<Scope, DefinitionParameters, Didomi> {

    override fun invoke(scope: Scope, params: DefinitionParameters): Didomi =
        Didomi.getInstance()
}
