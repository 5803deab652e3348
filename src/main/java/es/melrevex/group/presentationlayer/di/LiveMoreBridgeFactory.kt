/*
 * Koin definition returning a new LiveMoreDomainLayerBridgeImpl as a BaseDomainLayerBridge;
 * construction takes no dependencies, so the scope and parameters are not read.
 */
package es.melrevex.group.presentationlayer.di

import es.melrevex.group.domainlayer.base.BaseDomainLayerBridge
import es.melrevex.group.domainlayer.feature.live.LiveMoreDomainLayerBridgeImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LiveMoreBridgeFactory : Function2<Scope,
        DefinitionParameters, BaseDomainLayerBridge> {

    override fun invoke(scope: Scope, params: DefinitionParameters): BaseDomainLayerBridge
            = LiveMoreDomainLayerBridgeImpl()
}
