/*
 * Requests the league list from BeSoccerService and returns the requestApi result.
 */
package es.melrevex.group.datalayer.datasource.besoccer

import es.melrevex.group.datalayer.base.ApiRetrofitDataSource
import es.melrevex.group.datalayer.domain.LeaguesDto
import es.melrevex.group.datalayer.service.BeSoccerService
import org.koin.core.KoinComponent
import org.koin.core.inject

internal class LeaguesDataSource:
    ApiRetrofitDataSource<LeaguesDto>(),
    KoinComponent {

    private val service: BeSoccerService by inject()
    /**
     * params is never read, so any map, including an empty one, produces the same request.
     */
    override fun request(params: Map<String, String>): LeaguesDto? {
        return requestApi(
            service.getLeagues()
        )
    }
}
