/*
 * Supplies the domain layer's BeSoccerRepository to Koin through a definition function whose
 * declared result type hides the implementation.
 */
package es.melrevex.group.domainlayer.di

import es.melrevex.group.domainlayer.repository.BeSoccerRepository
import es.melrevex.group.domainlayer.repository.BeSoccerRepositoryImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BeSoccerRepositoryDefinition : (Scope, DefinitionParameters) -> BeSoccerRepository {

    /**
     * Returns the BeSoccerRepositoryImpl object itself rather than constructing one, so every call
     * yields the same instance; scope and parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BeSoccerRepository {
        return BeSoccerRepositoryImpl
    }
}
