/*
 * Supplies RockFMService by passing the Retrofit instance taken from the Koin scope to
 * createRockFMService.
 */
package es.melrevex.group.datalayer.di

import es.melrevex.group.datalayer.api.createRockFMService
import es.melrevex.group.datalayer.service.RockFMService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object RockFMServiceDefinition : Function2<Scope, DefinitionParameters, RockFMService> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): RockFMService {
        // Retrofit must be registered where this scope can resolve it, otherwise Koin throws
        // before the service is created.
        return createRockFMService(
            scope.get<Retrofit>()
        )
    }
}
