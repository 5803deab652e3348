/*
 * Koin definition that builds ShareMenuBridgeImpl from the is-on, insert and delete
 * media-on-playlist use cases, exposed as ShareMenuBridge.
 */
package es.melrevex.group.domainlayer.di

import es.melrevex.group.domainlayer.feature.share_menu.ShareMenuBridge
import es.melrevex.group.domainlayer.feature.share_menu.ShareMenuBridgeImpl
import es.melrevex.group.domainlayer.usecase.DeleteMediaOnPlaylistUC
import es.melrevex.group.domainlayer.usecase.InsertMediaOnPlaylistUC
import es.melrevex.group.domainlayer.usecase.IsMediaOnPlaylistUC
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ShareMenuBridgeDefinition : Function2<Scope, DefinitionParameters, ShareMenuBridge> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ShareMenuBridge {
        // Each use case is resolved separately from the scope, so a missing declaration for any of
        // the three makes Koin throw here.
        return ShareMenuBridgeImpl(
            scope.get<IsMediaOnPlaylistUC>(),
            scope.get<InsertMediaOnPlaylistUC>(),
            scope.get<DeleteMediaOnPlaylistUC>()
        )
    }
}
