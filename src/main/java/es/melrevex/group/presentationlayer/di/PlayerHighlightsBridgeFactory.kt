/*
 * Koin definition producing a PlayerHighlightsDomainLayerBridgeImpl behind the
 * BaseDomainLayerBridge type; building it needs nothing from the scope or the definition
 * parameters.
 */
package es.melrevex.group.presentationlayer.di

import es.melrevex.group.domainlayer.base.BaseDomainLayerBridge
import es.melrevex.group.domainlayer.feature.player.PlayerHighlightsDomainLayerBridgeImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PlayerHighlightsBridgeFactory : Function2<Scope,
        DefinitionParameters, BaseDomainLayerBridge> {

    override fun invoke(scope: Scope, params: DefinitionParameters): BaseDomainLayerBridge
            = PlayerHighlightsDomainLayerBridgeImpl()
}
