/*
 * Requests the goal list for one competition, season and round, reading each from the params map
 * and forwarding the service call to the inherited requestApi.
 */
package es.melrevex.group.datalayer.datasource

import es.melrevex.group.datalayer.base.ApiRetrofitDataSource
import es.melrevex.group.datalayer.domain.GoalDto
import es.melrevex.group.datalayer.service.RockFMService
import org.koin.core.KoinComponent
import org.koin.core.inject

class GoalsDataSource : ApiRetrofitDataSource<List<GoalDto>>(), KoinComponent {

    private val service: RockFMService by inject()

    override fun request(params: Map<String, String>): List<GoalDto>? {
        // A missing key is sent as an empty string rather than failing.
        val competition = params["competition"] ?: ""
        val season = params["season"] ?: ""
        val round = params["round"] ?: ""
        return service.getGoals(
            competition,
            season,
            round
        ).requestApi()
    }

}
