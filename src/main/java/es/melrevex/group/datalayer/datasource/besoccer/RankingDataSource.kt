/*
 * Loads the ranking for one league group through BeSoccerService.getRanking and returns what the
 * inherited requestApi produces.
 */
package es.melrevex.group.datalayer.datasource.besoccer

import es.melrevex.group.datalayer.base.ApiRetrofitDataSource
import es.melrevex.group.datalayer.domain.RankingDto
import es.melrevex.group.datalayer.service.BeSoccerService
import org.koin.core.KoinComponent
import org.koin.core.inject

internal class RankingDataSource:
    ApiRetrofitDataSource<RankingDto>(),
    KoinComponent {

    private val service: BeSoccerService by inject()

    override fun request(params: Map<String, String>): RankingDto? {
        // "league" is evaluated before "group"; either one missing throws IllegalStateException
        // with an empty message and no call is made.
        return requestApi(
            service.getRanking(
                params["league"] ?: error(""),
                params["group"] ?: error("")
            )
        )
    }
}
