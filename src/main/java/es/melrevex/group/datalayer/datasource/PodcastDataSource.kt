/*
 * Loads program details for a podcast URL through RockFMService and hands the Retrofit call to
 * requestApi.
 */
package es.melrevex.group.datalayer.datasource

import es.melrevex.group.datalayer.base.ApiRetrofitDataSource
import es.melrevex.group.datalayer.domain.ProgramDetailsDto
import es.melrevex.group.datalayer.service.RockFMService
import org.koin.core.KoinComponent

/**
 * Callers must store the podcast URL under this key in params.
 */
const val URL_PODCAST = "url"

class PodcastDataSource : ApiRetrofitDataSource<ProgramDetailsDto>(), KoinComponent {

    private val rootScope = getKoin().rootScope

    private val service: RockFMService by lazy {
        rootScope.get()
    }

    override fun request(params: Map<String, String>): ProgramDetailsDto? {
        return requestApi(service.getProgramDetails(
            params[URL_PODCAST] ?: error("")
        ))
    }

}
