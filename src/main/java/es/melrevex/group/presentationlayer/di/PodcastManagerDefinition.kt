/*
 * Koin definition that builds the player service's PodcastManagerImpl under its concrete type.
 */
package es.melrevex.group.presentationlayer.di

import es.melrevex.group.presentationlayer.feature.player.service.PodcastManagerImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PodcastManagerDefinition : Function2<Scope, DefinitionParameters, PodcastManagerImpl> {

    /**
     * Needs nothing from the scope or params.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): PodcastManagerImpl =
        PodcastManagerImpl()
}
