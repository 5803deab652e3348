/*
 * Loads details for one program by URL. It calls RockFMService's program-details endpoint and
 * passes the Retrofit call to requestApi.
 */
package es.melrevex.group.datalayer.datasource

import es.melrevex.group.datalayer.base.ApiRetrofitDataSource
import es.melrevex.group.datalayer.domain.ProgramDetailsDto
import es.melrevex.group.datalayer.service.RockFMService
import org.koin.core.KoinComponent

/**
 * This is the key under which callers must put the program URL.
 */
const val URL_PROGRAM_DETAILS = "url"
class ProgramDetailsDataSource : ApiRetrofitDataSource<ProgramDetailsDto>(), KoinComponent {

    private val rootScope = getKoin().rootScope

    private val service: RockFMService by lazy {
        rootScope.get()
    }

    override fun request(params: Map<String, String>): ProgramDetailsDto? {
        return requestApi(service.getProgramDetails(
            params[URL_PROGRAM_DETAILS] ?: error(""))
        )
    }

}
