/*
 * Fetches the programming schedule from RockFMService. requestApi turns the call into a
 * ProgramingDto or null.
 */
package es.melrevex.group.datalayer.datasource

import es.melrevex.group.datalayer.base.ApiRetrofitDataSource
import es.melrevex.group.datalayer.domain.ProgramingDto
import es.melrevex.group.datalayer.service.RockFMService
import org.koin.core.KoinComponent

class ProgramingDataSource : ApiRetrofitDataSource<ProgramingDto>(), KoinComponent {

    private val rootScope = getKoin().rootScope

    /**
     * Koin resolves the service from its root scope on the first request.
     */
    private val service: RockFMService by lazy {
        rootScope.get()
    }

    /**
     * This endpoint takes no arguments, so params is ignored.
     */
    override fun request(params: Map<String, String>): ProgramingDto? {
        return requestApi(service.getPrograming())
    }

}
