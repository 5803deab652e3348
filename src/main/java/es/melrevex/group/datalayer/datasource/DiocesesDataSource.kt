/*
 * Fetches the dioceses payload through the injected service, ignoring the params map, and passes
 * the call to the inherited requestApi.
 */
package es.melrevex.group.datalayer.datasource

import es.melrevex.group.datalayer.base.ApiRetrofitDataSource
import es.melrevex.group.datalayer.domain.DiocesesDto
import es.melrevex.group.datalayer.service.RockFMService
import org.koin.core.KoinComponent
import org.koin.core.inject

class DiocesesDataSource : ApiRetrofitDataSource<DiocesesDto>(), KoinComponent {

    /**
     * Koin resolves this lazily on first use.
     */
    private val service: RockFMService by inject()

    override fun request(params: Map<String, String>): DiocesesDto? {
        return service.getDioceses().requestApi()
    }

}
