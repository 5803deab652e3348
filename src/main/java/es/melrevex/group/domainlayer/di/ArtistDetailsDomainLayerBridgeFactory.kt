/*
 * Builds a new ArtistDetailsDomainLayerBridgeImpl each time the lambda is invoked, ignoring the
 * Koin scope and parameters, and hands it out as the ArtistDetailsDomainLayerBridge interface.
 */
package es.melrevex.group.domainlayer.di

import es.melrevex.group.domainlayer.feature.artist_details.ArtistDetailsDomainLayerBridge
import es.melrevex.group.domainlayer.feature.artist_details.ArtistDetailsDomainLayerBridgeImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val ArtistDetailsDomainLayerBridgeFactory : (Scope, DefinitionParameters) -> ArtistDetailsDomainLayerBridge =
    { _, _ -> ArtistDetailsDomainLayerBridgeImpl() }
