/*
 * Runs a general search: takes the text stored under QUERY in params, builds the service call with
 * it and returns what the inherited requestApi produces for that call.
 */
package es.melrevex.group.datalayer.datasource

import es.melrevex.group.datalayer.base.ApiRetrofitDataSource
import es.melrevex.group.datalayer.domain.SearchResultDto
import es.melrevex.group.datalayer.service.RockFMService
import org.koin.core.KoinComponent
import org.koin.core.inject

class SearchDataSource : ApiRetrofitDataSource<SearchResultDto>(), KoinComponent {

    private val service: RockFMService by inject()

    override fun request(params: Map<String, String>): SearchResultDto? {
        // An absent key falls back to an empty string.
        val query: String? = params[QUERY]

        return requestApi(
            service.getSearchResults(query ?: "")
        )
    }
}

const val ORDER = "order"
const val QUERY = "query"
