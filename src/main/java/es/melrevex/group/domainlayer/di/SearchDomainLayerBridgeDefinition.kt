/*
 * Provides the search feature's bridge to Koin, declared as SearchDomainLayerBridge so callers
 * depend only on that type.
 */
package es.melrevex.group.domainlayer.di

import es.melrevex.group.domainlayer.feature.search.SearchDomainLayerBridge
import es.melrevex.group.domainlayer.feature.search.SearchDomainLayerBridgeImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SearchDomainLayerBridgeDefinition : (Scope, DefinitionParameters) -> SearchDomainLayerBridge {

    /**
     * Returns a newly constructed SearchDomainLayerBridgeImpl on each call; scope and parameters
     * are not consulted.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SearchDomainLayerBridge {
        return SearchDomainLayerBridgeImpl()
    }
}
