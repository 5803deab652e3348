/*
 * Koin definition producing a new LiveDomainLayerBridgeImpl behind the BaseDomainLayerBridge type;
 * neither the scope nor the definition parameters are used to build it.
 */
package es.melrevex.group.presentationlayer.di

import es.melrevex.group.domainlayer.base.BaseDomainLayerBridge
import es.melrevex.group.domainlayer.feature.live.LiveDomainLayerBridgeImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LiveBridgeFactory : Function2<Scope,
        DefinitionParameters, BaseDomainLayerBridge> {

    override fun invoke(scope: Scope, params: DefinitionParameters): BaseDomainLayerBridge
            = LiveDomainLayerBridgeImpl()
}
