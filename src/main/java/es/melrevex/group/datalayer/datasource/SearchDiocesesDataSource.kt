/*
 * Reads the text under SEARCH_DIOCESES_RESULT, passes it with two fixed arguments to
 * getSearchDioceses on the injected service and returns the inherited requestApi result for that
 * call.
 */
package es.melrevex.group.datalayer.datasource

import es.melrevex.group.datalayer.base.ApiRetrofitDataSource
import es.melrevex.group.datalayer.domain.SearchResultDto
import es.melrevex.group.datalayer.service.RockFMService
import org.koin.core.KoinComponent
import org.koin.core.inject

class SearchDiocesesDataSource : ApiRetrofitDataSource<SearchResultDto>(), KoinComponent {

    private val service: RockFMService by inject()

    override fun request(params: Map<String, String>): SearchResultDto? {
        // Null here becomes an empty query below.
        val query: String? = params[SEARCH_DIOCESES_RESULT]
        return requestApi(
            service.getSearchDioceses(query ?: "", "agileDiocese", 30)
        )
    }
}

const val SEARCH_DIOCESES_RESULT = "search_dioceses"
