/*
 * Supplies Koin with the Retrofit instance by passing the Koin-registered OkHttp Cache to
 * ApiService.getInstance.
 */
package es.melrevex.group.datalayer.di

import es.melrevex.group.datalayer.api.ApiService
import okhttp3.Cache
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Definición de Retrofit a través de Koin
 */
object RetrofitDefinition : Function2<Scope, DefinitionParameters, Retrofit> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Retrofit {
        // Needs a Cache definition in the same graph, otherwise Koin throws during resolution.
        return ApiService.getInstance(scope.get<Cache>())
    }

}
