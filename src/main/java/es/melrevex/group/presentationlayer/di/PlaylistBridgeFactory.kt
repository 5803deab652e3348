/*
 * Builds the playlist domain bridge for Koin by injecting the GetPlaylistUC use case resolved from
 * the current scope; without a GetPlaylistUC definition the lookup fails and no bridge is built.
 */
package es.melrevex.group.presentationlayer.di

import es.melrevex.group.domainlayer.base.BaseDomainLayerBridge
import es.melrevex.group.domainlayer.feature.playlist.PlaylistBridgeImpl
import es.melrevex.group.domainlayer.usecase.GetPlaylistUC

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PlaylistBridgeFactory : Function2<Scope, DefinitionParameters, BaseDomainLayerBridge> {
    override fun invoke(scope: Scope, it: DefinitionParameters): BaseDomainLayerBridge {
        return PlaylistBridgeImpl(scope.get<GetPlaylistUC>())
    }
}
