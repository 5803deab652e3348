/*
 * Fetches news through the Koin-provided RockFMService and passes the Retrofit call to requestApi,
 * which turns it into a NewsDto or null.
 */
package es.melrevex.group.datalayer.datasource

import es.melrevex.group.datalayer.base.ApiRetrofitDataSource
import es.melrevex.group.datalayer.domain.NewsDto
import es.melrevex.group.datalayer.service.RockFMService
import org.koin.core.KoinComponent

class NewsDataSource : ApiRetrofitDataSource<NewsDto>(), KoinComponent {

    private val rootScope = getKoin().rootScope

    private val service: RockFMService by lazy {
        rootScope.get()
    }

    override fun request(params: Map<String, String>): NewsDto? {
        // If params has no "url" entry, orEmpty passes an empty string instead of failing.
        return requestApi(service.getNews(params["url"].orEmpty()))

    }

}
