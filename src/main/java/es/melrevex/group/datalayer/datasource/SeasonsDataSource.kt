/*
 * Loads a list of seasons for the value passed under COMPETITION, sending it to getSeasons on the
 * injected service and returning the inherited requestApi result as a nullable list.
 */
package es.melrevex.group.datalayer.datasource

import es.melrevex.group.datalayer.base.ApiRetrofitDataSource
import es.melrevex.group.datalayer.domain.SeasonDto
import es.melrevex.group.datalayer.service.RockFMService
import org.koin.core.KoinComponent
import org.koin.core.inject

class SeasonsDataSource : ApiRetrofitDataSource<List<SeasonDto>>(), KoinComponent {

    private val service: RockFMService by inject()

    override fun request(params: Map<String, String>): List<SeasonDto>? {
        // With a missing key, orEmpty sends an empty string.
        val clientCode: String? = params[COMPETITION]
        return requestApi(
            service.getSeasons(clientCode.orEmpty())
        )
    }
}

const val COMPETITION = "competition"
