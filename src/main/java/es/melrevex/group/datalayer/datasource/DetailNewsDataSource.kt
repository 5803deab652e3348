/*
 * Declares the shared URL params key and fetches a news detail for that URL through the inherited
 * requestApi.
 */
package es.melrevex.group.datalayer.datasource

import es.melrevex.group.datalayer.base.ApiRetrofitDataSource
import es.melrevex.group.datalayer.domain.DetailNewsDto
import es.melrevex.group.datalayer.service.RockFMService
import org.koin.core.inject

/**
 * Also read by the complete-hours and footer sources.
 */
const val URL = "url"
class DetailNewsDataSource: ApiRetrofitDataSource<DetailNewsDto>() {
    private val service by inject<RockFMService>()
    override fun request(params: Map<String,String>): DetailNewsDto? {
        val url = params[URL] ?: ""
        return requestApi(service.getNewsDetail(url))
    }
}
