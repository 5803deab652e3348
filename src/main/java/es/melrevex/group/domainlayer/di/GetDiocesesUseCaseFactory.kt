/*
 * Builds a new GetDiocesesUC per invocation, ignoring scope and parameters, and types it as a
 * UseCase over DiocesesBo with UseCase.None.
 */
package es.melrevex.group.domainlayer.di

import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.DiocesesBo
import es.melrevex.group.domainlayer.usecase.GetDiocesesUC

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val GetDiocesesUseCaseFactory : (Scope, DefinitionParameters) -> UseCase<DiocesesBo, UseCase.None> = { _, _ ->
    GetDiocesesUC()
}
