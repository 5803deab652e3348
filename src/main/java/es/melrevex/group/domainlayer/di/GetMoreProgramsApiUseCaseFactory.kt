/*
 * Builds a new GetMoreProgramsApiUC per invocation, ignoring the Koin arguments, and returns it
 * typed as a UseCase over MoreProgramsBo and String.
 */
package es.melrevex.group.domainlayer.di

import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.MoreProgramsBo
import es.melrevex.group.domainlayer.usecase.GetMoreProgramsApiUC

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val GetMoreProgramsApiUseCaseFactory : (Scope, DefinitionParameters) -> UseCase<MoreProgramsBo, String> = { _, _ ->
    GetMoreProgramsApiUC()
}
