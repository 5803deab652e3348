/*
 * Runs an artist search by reading the query from params, passing it with two fixed arguments to
 * the injected service and returning whatever the inherited requestApi yields for that call.
 */
package es.melrevex.group.datalayer.datasource

import es.melrevex.group.datalayer.base.ApiRetrofitDataSource
import es.melrevex.group.datalayer.domain.SearchResultDto
import es.melrevex.group.datalayer.service.RockFMService
import org.koin.core.KoinComponent
import org.koin.core.inject

class SearchArtistsDataSource :  ApiRetrofitDataSource<SearchResultDto>(), KoinComponent {

    private val service: RockFMService by inject()

    override fun request(params: Map<String, String>): SearchResultDto? {
        // A missing key sends an empty query instead of failing.
        val query: String? = params[SEARCH_ARTISTS]
        return requestApi(
            service.getSearchArtists(query ?: "", "agileArtist,agileArtistGroup", 30)
        )
    }
}

const val SEARCH_ARTISTS = "search_artists"
