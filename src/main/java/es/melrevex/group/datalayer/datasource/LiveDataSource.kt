/*
 * Loads live streaming info from the url given in params, through the injected service and the
 * inherited requestApi.
 */
package es.melrevex.group.datalayer.datasource

import es.melrevex.group.datalayer.base.ApiRetrofitDataSource
import es.melrevex.group.datalayer.domain.LiveDto
import es.melrevex.group.datalayer.service.RockFMService
import org.koin.core.KoinComponent
import org.koin.core.inject

class LiveDataSource : ApiRetrofitDataSource<LiveDto>(), KoinComponent {

    private val service: RockFMService by inject()

    override fun request(params: Map<String, String>): LiveDto? {
        // Without a url key, an empty string is passed on.
        val url = params["url"] ?: ""
        return service.getLiveStreamingInfo(url).requestApi()
    }

}
