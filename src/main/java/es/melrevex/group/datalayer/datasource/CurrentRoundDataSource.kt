/*
 * Fetches the current round of a competition season, building the service call from params and
 * handing it to the inherited requestApi.
 */
package es.melrevex.group.datalayer.datasource

import es.melrevex.group.datalayer.base.ApiRetrofitDataSource
import es.melrevex.group.datalayer.domain.RoundDto
import es.melrevex.group.datalayer.service.RockFMService
import org.koin.core.inject

class CurrentRoundDataSource: ApiRetrofitDataSource<RoundDto>() {
    private val service by inject<RockFMService>()
    override fun request(params: Map<String,String>): RoundDto? {
        // Absent keys default to empty strings.
        val competition = params["competition"] ?: ""
        val season = params["season"] ?: ""
        return requestApi(service.getCurrentRound(competition, season))
    }
}
