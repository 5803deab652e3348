/*
 * Assembles ShareMenuBridgeImpl for Koin from the IsMediaOnPlaylistUC, InsertMediaOnPlaylistUC and
 * DeleteMediaOnPlaylistUC definitions resolved from the scope, and returns it as
 * BaseDomainLayerBridge.
 */
package es.melrevex.group.presentationlayer.di

import es.melrevex.group.domainlayer.base.BaseDomainLayerBridge
import es.melrevex.group.domainlayer.feature.share_menu.ShareMenuBridgeImpl
import es.melrevex.group.domainlayer.usecase.DeleteMediaOnPlaylistUC
import es.melrevex.group.domainlayer.usecase.InsertMediaOnPlaylistUC
import es.melrevex.group.domainlayer.usecase.IsMediaOnPlaylistUC

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ShareMenuBridgeFactory : Function2<Scope, DefinitionParameters, BaseDomainLayerBridge> {
    override fun invoke(scope: Scope, it: DefinitionParameters): BaseDomainLayerBridge {
        // Arguments are positional, so this order must match the ShareMenuBridgeImpl constructor;
        // each of the three lookups fails if its use case is not defined.
        return ShareMenuBridgeImpl(
            scope.get<IsMediaOnPlaylistUC>(),
            scope.get<InsertMediaOnPlaylistUC>(),
            scope.get<DeleteMediaOnPlaylistUC>()
        )
    }
}
