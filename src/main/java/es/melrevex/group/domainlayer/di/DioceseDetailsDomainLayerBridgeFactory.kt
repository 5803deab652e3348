/*
 * Builds a new DioceseDetailsDomainLayerBridgeImpl each time the lambda runs, ignoring both Koin
 * arguments, and returns it typed as DioceseDetailsDomainLayerBridge.
 */
package es.melrevex.group.domainlayer.di

import es.melrevex.group.domainlayer.feature.diocese_details.DioceseDetailsDomainLayerBridge
import es.melrevex.group.domainlayer.feature.diocese_details.DioceseDetailsDomainLayerBridgeImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val DioceseDetailsDomainLayerBridgeFactory : (Scope, DefinitionParameters) -> DioceseDetailsDomainLayerBridge =
    { _, _ -> DioceseDetailsDomainLayerBridgeImpl() }
