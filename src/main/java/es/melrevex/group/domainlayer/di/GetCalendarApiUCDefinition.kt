/*
 * Builds GetCalendarApiUC for the dependency container, ignoring scope and parameters. The return
 * type is inferred as the concrete class.
 */
package es.melrevex.group.domainlayer.di

import es.melrevex.group.domainlayer.usecase.GetCalendarApiUC
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetCalendarApiUCDefinition : (Scope, DefinitionParameters) -> GetCalendarApiUC {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = GetCalendarApiUC()
}
