/*
 * Supplies the RockFmRepository for Koin, ignoring scope and parameters.
 */
package es.melrevex.group.domainlayer.di

import es.melrevex.group.domainlayer.repository.RockFmRepository
import es.melrevex.group.domainlayer.repository.RockFmRepositoryImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val RockFmRepositorySingle : (Scope, DefinitionParameters) -> RockFmRepository =
    { _, _ -> RockFmRepositoryImpl }
