/*
 * Appends the value under NEXT_SEARCH to a fixed base address, passes that full URL to the service
 * and returns the inherited requestApi result.
 */
package es.melrevex.group.datalayer.datasource

import es.melrevex.group.datalayer.base.ApiRetrofitDataSource
import es.melrevex.group.datalayer.domain.SearchResultDto
import es.melrevex.group.datalayer.service.RockFMService
import org.koin.core.KoinComponent
import org.koin.core.inject

class SearchNextDataSource : ApiRetrofitDataSource<SearchResultDto>(), KoinComponent {

    private val service: RockFMService by inject()

    override fun request(params: Map<String, String>): SearchResultDto? {
        // There is no fallback here: a missing key makes the string template insert the text
        // "null".
        val nextSearch: String? = params[NEXT_SEARCH]
        return requestApi(
            service.getNextSearchResults("https://www.radio.example$nextSearch")
        )
    }
}

const val NEXT_SEARCH = "next_search"
