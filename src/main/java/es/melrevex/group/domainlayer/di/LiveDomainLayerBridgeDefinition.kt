/*
 * Provides Koin with the live feature's domain-layer bridge, declared as LiveDomainLayerBridge so
 * dependents never see LiveDomainLayerBridgeImpl.
 */
package es.melrevex.group.domainlayer.di

import es.melrevex.group.domainlayer.feature.live.LiveDomainLayerBridge
import es.melrevex.group.domainlayer.feature.live.LiveDomainLayerBridgeImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LiveDomainLayerBridgeDefinition : (Scope, DefinitionParameters) -> LiveDomainLayerBridge {

    /**
     * Constructs a fresh LiveDomainLayerBridgeImpl per call without reading scope or parameters.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LiveDomainLayerBridge {
        return LiveDomainLayerBridgeImpl()
    }
}
