/*
 * Definition function for the news use case. It returns a new GetNewsApiUC without reading the
 * scope or the definition parameters.
 */
package es.melrevex.group.domainlayer.di

import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.NewsBo
import es.melrevex.group.domainlayer.usecase.GetNewsApiUC
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The result is typed as UseCase<NewsBo, String>, so it is exposed as that generic interface
 * rather than as its concrete class.
 */
internal object GetNewsApiUCDefinition : (Scope, DefinitionParameters) -> UseCase<NewsBo, String> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UseCase<NewsBo, String> = GetNewsApiUC()
}
