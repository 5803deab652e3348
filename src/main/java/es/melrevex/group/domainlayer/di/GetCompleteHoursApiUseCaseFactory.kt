/*
 * Builds a new GetCompleteHoursApiUC per invocation, ignoring the Koin arguments, and returns it
 * typed as a UseCase over CompleteHoursBo and String.
 */
package es.melrevex.group.domainlayer.di

import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.CompleteHoursBo
import es.melrevex.group.domainlayer.usecase.GetCompleteHoursApiUC

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val GetCompleteHoursApiUseCaseFactory : (Scope, DefinitionParameters) -> UseCase<CompleteHoursBo, String> = { _, _ ->
    GetCompleteHoursApiUC()
}
