/*
 * Fetches the list from getStreamingToday, a service call that takes no arguments, ignores params
 * and returns the inherited requestApi result, which may be null.
 */
package es.melrevex.group.datalayer.datasource

import es.melrevex.group.datalayer.base.ApiRetrofitDataSource
import es.melrevex.group.datalayer.domain.StreamingItemDto
import es.melrevex.group.datalayer.service.RockFMService
import org.koin.core.KoinComponent
import org.koin.core.inject

class StreamingTodayDataSource : ApiRetrofitDataSource<List<StreamingItemDto>>(), KoinComponent {

    private val service: RockFMService by inject()

    override fun request(params: Map<String, String>): List<StreamingItemDto>? {
        return requestApi(
            service.getStreamingToday()
        )
    }
}
