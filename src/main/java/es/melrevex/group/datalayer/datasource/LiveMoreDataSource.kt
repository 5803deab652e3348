/*
 * Loads the follow-up live payload from the url in params, using the service's getLiveMore call
 * and the inherited requestApi.
 */
package es.melrevex.group.datalayer.datasource

import es.melrevex.group.datalayer.base.ApiRetrofitDataSource
import es.melrevex.group.datalayer.domain.LiveDto
import es.melrevex.group.datalayer.service.RockFMService
import org.koin.core.KoinComponent
import org.koin.core.inject

class LiveMoreDataSource : ApiRetrofitDataSource<LiveDto>(), KoinComponent {

    private val service: RockFMService by inject()

    override fun request(params: Map<String, String>): LiveDto? {
        // A missing url becomes an empty string.
        val url = params["url"] ?: ""
        return service.getLiveMore(url).requestApi()
    }

}
