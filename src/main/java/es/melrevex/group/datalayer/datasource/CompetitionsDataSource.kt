/*
 * Fetches the competition list through the inherited requestApi; the params map is ignored, so any
 * map, including an empty one, gives the same request.
 */
package es.melrevex.group.datalayer.datasource

import es.melrevex.group.datalayer.base.ApiRetrofitDataSource
import es.melrevex.group.datalayer.domain.CompetitionDto
import es.melrevex.group.datalayer.service.RockFMService
import org.koin.core.inject

class CompetitionsDataSource: ApiRetrofitDataSource<List<CompetitionDto>>() {
    private val service by inject<RockFMService>()
    override fun request(params: Map<String,String>): List<CompetitionDto>? =
        requestApi(service.getCompetitions())
}
