/*
 * Provides Koin with the use case that yields a List of FeaturedBo, typed as a UseCase taking
 * UseCase.None so callers pass no input.
 */
package es.melrevex.group.domainlayer.di

import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.FeaturedBo
import es.melrevex.group.domainlayer.usecase.GetFeaturedsUC

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetFeaturedsUCDefinition: (Scope, DefinitionParameters) -> UseCase<List<FeaturedBo>, UseCase.None> {

    /**
     * Ignores scope and parameters and constructs a new GetFeaturedsUC on every invocation.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UseCase<List<FeaturedBo>, UseCase.None> {
        return GetFeaturedsUC()
    }
}
