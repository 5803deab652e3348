/*
 * Supplies Koin with the station use case, which takes no input and yields a StationBo, through an
 * object that stands in for a definition lambda.
 */
package es.melrevex.group.domainlayer.di

import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.StationBo
import es.melrevex.group.domainlayer.usecase.StationUC

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Callers see only UseCase<StationBo, UseCase.None>; scope and parameters are ignored.
 */
internal object StationUCDefinition: (Scope, DefinitionParameters) -> UseCase<StationBo, UseCase.None> {

    /**
     * Each call constructs a separate StationUC, so whether instances are shared depends on how
     * Koin registers this definition, not on this method.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UseCase<StationBo, UseCase.None> {
        return StationUC()
    }
}
