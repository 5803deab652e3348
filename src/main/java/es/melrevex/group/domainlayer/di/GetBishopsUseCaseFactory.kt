/*
 * Builds a new GetBishopsUC per invocation, ignoring scope and parameters; its UseCase typing uses
 * BishopsBo with UseCase.None.
 */
package es.melrevex.group.domainlayer.di

import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.BishopsBo
import es.melrevex.group.domainlayer.usecase.GetBishopsUC

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val GetBishopsUseCaseFactory : (Scope, DefinitionParameters) -> UseCase<BishopsBo, UseCase.None> = { _, _ ->
    GetBishopsUC()
}
