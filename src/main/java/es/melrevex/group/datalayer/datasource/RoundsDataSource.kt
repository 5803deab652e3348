/*
 * Fetches the list of rounds for a season. RockFMService makes the call, and requestApi returns
 * the list or null.
 */
package es.melrevex.group.datalayer.datasource

import es.melrevex.group.datalayer.base.ApiRetrofitDataSource
import es.melrevex.group.datalayer.domain.RoundDto
import es.melrevex.group.datalayer.service.RockFMService
import org.koin.core.KoinComponent

/**
 * This is the key under which callers must put the season value.
 */
const val SEASON = "season"
const val ROUND = "round"

class RoundsDataSource : ApiRetrofitDataSource<List<RoundDto>>(), KoinComponent {

    private val rootScope = getKoin().rootScope

    private val service: RockFMService by lazy {
        rootScope.get()
    }

    override fun request(params: Map<String, String>): List<RoundDto>? {
        // If params has no season, orEmpty passes an empty string rather than throwing.
        return requestApi(service.getRounds(params[SEASON].orEmpty()))
    }

}
