/*
 * Builds a new GetArtistDetailsApiUC per invocation, ignoring the Koin arguments, and types it as
 * the generic UseCase over ArtistDetailsBo and String.
 */
package es.melrevex.group.domainlayer.di

import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.ArtistDetailsBo
import es.melrevex.group.domainlayer.usecase.GetArtistDetailsApiUC

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val GetArtistDetailsApiUseCaseFactory : (Scope, DefinitionParameters) -> UseCase<ArtistDetailsBo, String> = { _, _ ->
    GetArtistDetailsApiUC()
}
