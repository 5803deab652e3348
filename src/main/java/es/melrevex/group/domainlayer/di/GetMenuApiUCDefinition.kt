/*
 * Supplies Koin with the menu use case, which takes no input (UseCase.None) and produces a MenuBo,
 * as an object callable in place of a definition lambda.
 */
package es.melrevex.group.domainlayer.di

import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.MenuBo
import es.melrevex.group.domainlayer.usecase.GetMenuApiUC

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Exposes only UseCase<MenuBo, UseCase.None>; scope and parameters go unused.
 */
internal object GetMenuApiUCDefinition: (Scope, DefinitionParameters) -> UseCase<MenuBo, UseCase.None> {

    /**
     * Returns a newly constructed GetMenuApiUC on every call, so separate calls never hand back
     * the same instance.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UseCase<MenuBo, UseCase.None> {
        return GetMenuApiUC()
    }
}
