/*
 * Koin definition that builds GetPlaylistUC, resolving its PlaylistRepository from the given
 * scope.
 */
package es.melrevex.group.domainlayer.di

import es.melrevex.group.domainlayer.repository.PlaylistRepository
import es.melrevex.group.domainlayer.usecase.GetPlaylistUC
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GetPlaylistUcDefinition : (Scope, DefinitionParameters) -> GetPlaylistUC {
    /**
     * Koin's get throws if no PlaylistRepository definition is reachable from this scope.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetPlaylistUC =
        GetPlaylistUC(
            scope.get<PlaylistRepository>()
        )
}
