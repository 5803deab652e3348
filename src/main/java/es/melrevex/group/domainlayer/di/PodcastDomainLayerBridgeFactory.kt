/*
 * Builds a new PodcastDomainLayerBridgeImpl each time it is invoked, ignoring both Koin arguments,
 * and returns it typed as PodcastDomainLayerBridge.
 */
package es.melrevex.group.domainlayer.di

import es.melrevex.group.domainlayer.feature.program_details.PodcastDomainLayerBridge
import es.melrevex.group.domainlayer.feature.program_details.PodcastDomainLayerBridgeImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val PodcastDomainLayerBridgeFactory : (Scope, DefinitionParameters) -> PodcastDomainLayerBridge =
    { _, _ -> PodcastDomainLayerBridgeImpl() }
