/*
 * Koin definition that resolves GetPlaylistUC from the scope and wraps it in PlaylistBridgeImpl,
 * returned only as the PlaylistBridge interface.
 */
package es.melrevex.group.domainlayer.di

import es.melrevex.group.domainlayer.feature.playlist.PlaylistBridge
import es.melrevex.group.domainlayer.feature.playlist.PlaylistBridgeImpl
import es.melrevex.group.domainlayer.usecase.GetPlaylistUC
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PlaylistBridgeDefinition : Function2<Scope, DefinitionParameters, PlaylistBridge> {
    /**
     * The definition parameters are not used.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PlaylistBridge {
        return PlaylistBridgeImpl(
            scope.get<GetPlaylistUC>()
        )
    }
}
