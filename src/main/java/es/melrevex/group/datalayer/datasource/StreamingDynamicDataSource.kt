/*
 * Fetches streaming data through a service call that takes no arguments; params is ignored and the
 * inherited requestApi result is returned directly.
 */
package es.melrevex.group.datalayer.datasource

import es.melrevex.group.datalayer.base.ApiRetrofitDataSource
import es.melrevex.group.datalayer.domain.StreamingDynamicDto
import es.melrevex.group.datalayer.service.RockFMService
import org.koin.core.KoinComponent
import org.koin.core.inject

class StreamingDynamicDataSource  : ApiRetrofitDataSource<StreamingDynamicDto>(), KoinComponent {

    /**
     * Koin resolves the service lazily on first use.
     */
    private val service: RockFMService by inject()

    override fun request(params: Map<String, String>): StreamingDynamicDto? {
        return requestApi(
            service.getStreamingDynamic()
        )
    }
}
