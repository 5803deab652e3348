/*
 * Supplies the live-more bridge to Koin, typed as LiveMoreDomainLayerBridge so the implementation
 * class stays out of dependents' types.
 */
package es.melrevex.group.domainlayer.di

import es.melrevex.group.domainlayer.feature.live.LiveMoreDomainLayerBridge
import es.melrevex.group.domainlayer.feature.live.LiveMoreDomainLayerBridgeImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LiveMoreDomainLayerBridgeDefinition: (Scope, DefinitionParameters) -> LiveMoreDomainLayerBridge {

    /**
     * Each invocation returns a new LiveMoreDomainLayerBridgeImpl, and the Koin scope and
     * parameters go unused.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LiveMoreDomainLayerBridge {
        return LiveMoreDomainLayerBridgeImpl()
    }
}
