/*
 * Builds a new MoreProgramsDomainLayerBridgeImpl each time the lambda runs, ignoring scope and
 * parameters, and exposes it only as MoreProgramsDomainLayerBridge.
 */
package es.melrevex.group.domainlayer.di

import es.melrevex.group.domainlayer.feature.more_programs.MoreProgramsDomainLayerBridge
import es.melrevex.group.domainlayer.feature.more_programs.MoreProgramsDomainLayerBridgeImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val MoreProgramsDomainLayerBridgeFactory : (Scope, DefinitionParameters) -> MoreProgramsDomainLayerBridge =
    { _, _ -> MoreProgramsDomainLayerBridgeImpl() }
