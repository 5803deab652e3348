/*
 * Builds a new GetPodcastApiUC per invocation, ignoring both lambda arguments, and returns it
 * typed as a UseCase over ProgramDetailsBo and String.
 */
package es.melrevex.group.domainlayer.di

import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.ProgramDetailsBo
import es.melrevex.group.domainlayer.usecase.GetPodcastApiUC

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val GetPodcastApiUseCaseFactory : (Scope, DefinitionParameters) -> UseCase<ProgramDetailsBo, String> = { _, _ ->
    GetPodcastApiUC()
}
