/*
 * Fetches news-detail footer items for a given URL via the inherited requestApi.
 */
package es.melrevex.group.datalayer.datasource

import es.melrevex.group.datalayer.base.ApiRetrofitDataSource
import es.melrevex.group.datalayer.domain.DetailNewsFooterDTO
import es.melrevex.group.datalayer.service.RockFMService
import org.koin.core.inject

class DetailFooterNewsDataSource : ApiRetrofitDataSource<List<DetailNewsFooterDTO>>(){
    private val service by inject<RockFMService>()
    override fun request(params: Map<String, String>): List<DetailNewsFooterDTO>? {
        // URL is the key declared in DetailNewsDataSource.kt; if it is absent, it becomes an empty
        // string.
        val url = params[URL] ?: ""
        return requestApi(service.getNewsFooterDetail(url))
    }
}
