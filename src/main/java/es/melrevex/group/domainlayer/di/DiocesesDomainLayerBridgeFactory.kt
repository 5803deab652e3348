/*
 * Builds a new DiocesesDomainLayerBridgeImpl each time it is invoked, ignoring the scope and
 * parameters, and exposes it as DiocesesDomainLayerBridge.
 */
package es.melrevex.group.domainlayer.di

import es.melrevex.group.domainlayer.feature.dioceses.DiocesesDomainLayerBridge
import es.melrevex.group.domainlayer.feature.dioceses.DiocesesDomainLayerBridgeImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val DiocesesDomainLayerBridgeFactory : (Scope, DefinitionParameters) -> DiocesesDomainLayerBridge =
    { _, _ -> DiocesesDomainLayerBridgeImpl() }
