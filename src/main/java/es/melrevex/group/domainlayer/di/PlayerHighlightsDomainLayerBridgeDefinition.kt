/*
 * Definition for the player highlights bridge. The function ignores its scope and parameters and
 * returns a new PlayerHighlightsDomainLayerBridgeImpl, typed as the
 * PlayerHighlightsDomainLayerBridge interface.
 */
package es.melrevex.group.domainlayer.di

import es.melrevex.group.domainlayer.feature.player.PlayerHighlightsDomainLayerBridge
import es.melrevex.group.domainlayer.feature.player.PlayerHighlightsDomainLayerBridgeImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PlayerHighlightsDomainLayerBridgeDefinition : (Scope, DefinitionParameters) -> PlayerHighlightsDomainLayerBridge {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PlayerHighlightsDomainLayerBridge = PlayerHighlightsDomainLayerBridgeImpl()
}
