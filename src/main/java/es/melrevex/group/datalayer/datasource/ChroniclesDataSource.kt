/*
 * Fetches chronicle items for a competition, season and round, handing the service call to the
 * inherited requestApi.
 */
package es.melrevex.group.datalayer.datasource

import es.melrevex.group.datalayer.base.ApiRetrofitDataSource
import es.melrevex.group.datalayer.domain.ItemDto
import es.melrevex.group.datalayer.service.RockFMService
import org.koin.core.inject

class ChroniclesDataSource : ApiRetrofitDataSource<List<ItemDto>>() {
    /**
     * Resolved lazily from Koin on first access.
     */
    private val service by inject<RockFMService>()
    override fun request(params: Map<String, String>): List<ItemDto>? {
        // A missing key becomes an empty string, so nothing throws here.
        val competition = params["competition"] ?: ""
        val season = params["season"] ?: ""
        val round = params["round"] ?: ""
        return requestApi(service.getChronicles(competition = competition, season = season, round = round))
    }
}
