/*
 * Returns a new GetQuinielaUC whenever the container invokes it. The scope and parameters are not
 * read, and the inferred type is the concrete class.
 */
package es.melrevex.group.domainlayer.di

import es.melrevex.group.domainlayer.usecase.GetQuinielaUC
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetQuinielaUCDefinition : (Scope, DefinitionParameters) -> GetQuinielaUC {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = GetQuinielaUC()
}
