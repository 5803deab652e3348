/*
 * Supplies the BeSoccerService as a Koin-style definition, which is a function of scope and
 * parameters returning the instance.
 */
package es.melrevex.group.datalayer.di

import es.melrevex.group.datalayer.api.createBeSoccerService
import es.melrevex.group.datalayer.service.BeSoccerService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BeSoccerServiceDefinition : Function2<Scope, DefinitionParameters, BeSoccerService> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): BeSoccerService {
        // Delegates entirely to createBeSoccerService, which takes no dependencies from the scope.
        return createBeSoccerService()
    }
}
