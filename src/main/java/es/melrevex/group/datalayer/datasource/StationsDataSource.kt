/*
 * Fetches station data with a service call that takes no arguments, ignores params entirely and
 * returns what the inherited requestApi gives for it.
 */
package es.melrevex.group.datalayer.datasource

import es.melrevex.group.datalayer.base.ApiRetrofitDataSource
import es.melrevex.group.datalayer.domain.StationDto
import es.melrevex.group.datalayer.service.RockFMService
import org.koin.core.KoinComponent
import org.koin.core.inject

class StationsDataSource : ApiRetrofitDataSource<StationDto>(), KoinComponent {

    /**
     * Koin resolves this lazily on first access.
     */
    private val service: RockFMService by inject()

    override fun request(params: Map<String, String>): StationDto? {
        return requestApi(
            service.getStations()
        )
    }
}
