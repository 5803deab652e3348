/*
 * Fetches bishop details from RockFMService for the "bishop_url" parameter; requestApi executes
 * the call and records any failure.
 */
package es.melrevex.group.datalayer.datasource

import es.melrevex.group.datalayer.base.ApiRetrofitDataSource
import es.melrevex.group.datalayer.domain.BishopDetailDto
import es.melrevex.group.datalayer.service.RockFMService

import org.koin.core.KoinComponent

internal class BishopDetailsDataSource: ApiRetrofitDataSource<BishopDetailDto>(), KoinComponent {
    private val rootScope = getKoin().rootScope
    /**
     * Resolved from the Koin root scope on first use, so RockFMService must be registered before
     * request runs.
     */
    private val service: RockFMService by lazy {
        rootScope.get()
    }

    override fun request(params: Map<String, String>): BishopDetailDto? {
        return requestApi(service.getBishopDetails(params["bishop_url"].orEmpty()))
    }

}
