/*
 * Returns a new MainDomainLayerBridgeImpl typed as BaseDomainLayerBridge for a Koin definition,
 * building the bridge through its no-argument constructor without resolving any dependency from
 * the scope.
 */
package es.melrevex.group.presentationlayer.di

import es.melrevex.group.domainlayer.base.BaseDomainLayerBridge
import es.melrevex.group.domainlayer.feature.main.MainDomainLayerBridgeImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MainDomainLayerBridgeFactory : Function2<Scope, DefinitionParameters, BaseDomainLayerBridge> {
    override fun invoke(scope: Scope, it: DefinitionParameters): BaseDomainLayerBridge {
        return MainDomainLayerBridgeImpl()
    }
}
