/*
 * Builds a new GetDioceseDetailsUC per invocation, ignoring both lambda arguments, and returns it
 * typed as a UseCase over DioceseDetailsBo and String.
 */
package es.melrevex.group.domainlayer.di

import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.DioceseDetailsBo
import es.melrevex.group.domainlayer.usecase.GetDioceseDetailsUC

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val GetDioceseDetailsUseCaseFactory : (Scope, DefinitionParameters) -> UseCase<DioceseDetailsBo, String> = { _, _ ->
    GetDioceseDetailsUC()
}
