/*
 * Builds a new BishopDetailsDomainLayerBridgeImpl on every invocation, ignoring the Koin scope and
 * parameters, so callers see only the BishopDetailsDomainLayerBridge interface.
 */
package es.melrevex.group.domainlayer.di

import es.melrevex.group.domainlayer.feature.bishop_details.BishopDetailsDomainLayerBridge
import es.melrevex.group.domainlayer.feature.bishop_details.BishopDetailsDomainLayerBridgeImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val BishopDetailsDomainLayerBridgeFactory : (Scope, DefinitionParameters) -> BishopDetailsDomainLayerBridge =
    { _, _ -> BishopDetailsDomainLayerBridgeImpl() }
