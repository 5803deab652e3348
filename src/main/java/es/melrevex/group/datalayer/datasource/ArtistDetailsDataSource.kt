/*
 * Fetches artist details for a given URL from RockFMService, running the call synchronously
 * through requestApi, which records failures on the data source instead of throwing them.
 */
package es.melrevex.group.datalayer.datasource

import es.melrevex.group.datalayer.base.ApiRetrofitDataSource
import es.melrevex.group.datalayer.domain.ArtistDetailsDto
import es.melrevex.group.datalayer.service.RockFMService

import org.koin.core.KoinComponent

internal class ArtistDetailsDataSource: ApiRetrofitDataSource<ArtistDetailsDto>(), KoinComponent {
    private val rootScope = getKoin().rootScope
    private val service: RockFMService by lazy {
        rootScope.get()
    }

    override fun request(params: Map<String, String>): ArtistDetailsDto? {
        // A missing "url" key throws here, before requestApi runs, so that exception is not caught
        // or recorded.
        val url = params["url"] ?: throw IllegalStateException("")
        return requestApi(service.getArtistDetails(url))
    }

}
