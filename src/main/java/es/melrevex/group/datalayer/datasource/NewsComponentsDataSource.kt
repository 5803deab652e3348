/*
 * Loads the list of news items from the url in params via the injected service and the inherited
 * requestApi.
 */
package es.melrevex.group.datalayer.datasource

import es.melrevex.group.datalayer.base.ApiRetrofitDataSource
import es.melrevex.group.datalayer.domain.ItemDto
import es.melrevex.group.datalayer.service.RockFMService
import org.koin.core.KoinComponent
import org.koin.core.inject

class NewsComponentsDataSource : ApiRetrofitDataSource<List<ItemDto>>(), KoinComponent {

    private val service: RockFMService by inject()

    override fun request(params: Map<String, String>): List<ItemDto>? {
        // A missing url falls back to an empty string.
        val url = params["url"] ?: ""
        return service.getNewsComponents(url).requestApi()
    }

}
