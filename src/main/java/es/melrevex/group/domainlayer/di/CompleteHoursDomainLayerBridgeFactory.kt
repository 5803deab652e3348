/*
 * Builds a new CompleteHoursDomainLayerBridgeImpl on every invocation, ignoring scope and
 * parameters, and exposes it only as the CompleteHoursDomainLayerBridge interface.
 */
package es.melrevex.group.domainlayer.di

import es.melrevex.group.domainlayer.feature.program_details.CompleteHoursDomainLayerBridge
import es.melrevex.group.domainlayer.feature.program_details.CompleteHoursDomainLayerBridgeImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val CompleteHoursDomainLayerBridgeFactory : (Scope, DefinitionParameters) -> CompleteHoursDomainLayerBridge =
    { _, _ -> CompleteHoursDomainLayerBridgeImpl() }
