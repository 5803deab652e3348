/*
 * Builds a new GetBishopDetailsUC per invocation, ignoring both lambda arguments, and returns it
 * as a UseCase over BishopDetailBo and String.
 */
package es.melrevex.group.domainlayer.di

import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.BishopDetailBo
import es.melrevex.group.domainlayer.usecase.GetBishopDetailsUC

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val GetBishopDetailsUseCaseFactory : (Scope, DefinitionParameters) -> UseCase<BishopDetailBo, String> = { _, _ ->
    GetBishopDetailsUC()
}
