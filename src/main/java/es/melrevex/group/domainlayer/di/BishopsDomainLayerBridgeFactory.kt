/*
 * Builds a new BishopsDomainLayerBridgeImpl each time it is invoked; both lambda arguments are
 * ignored and the result is typed as BishopsDomainLayerBridge.
 */
package es.melrevex.group.domainlayer.di

import es.melrevex.group.domainlayer.feature.bishops.BishopsDomainLayerBridge
import es.melrevex.group.domainlayer.feature.bishops.BishopsDomainLayerBridgeImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val BishopsDomainLayerBridgeFactory : (Scope, DefinitionParameters) -> BishopsDomainLayerBridge =
    { _, _ -> BishopsDomainLayerBridgeImpl() }
