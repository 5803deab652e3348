/*
 * Fetches matches for a league, round and group through BeSoccerService.getMatches and returns the
 * requestApi result.
 */
package es.melrevex.group.datalayer.datasource.besoccer

import es.melrevex.group.datalayer.base.ApiRetrofitDataSource
import es.melrevex.group.datalayer.domain.MatchesDto
import es.melrevex.group.datalayer.service.BeSoccerService
import org.koin.core.KoinComponent
import org.koin.core.inject

internal class MatchesDataSource:
    ApiRetrofitDataSource<MatchesDto>(),
    KoinComponent {

    private val service: BeSoccerService by inject()

    override fun request(params: Map<String, String>): MatchesDto? {
        // All three keys are required and are checked in argument order; the first missing one
        // throws IllegalStateException with an empty message before the service is called.
        return requestApi(
            service.getMatches(
                params["league"] ?: error(""),
                params["round"] ?: error(""),
                params["group"] ?: error("")
            )
        )
    }
}
