/*
 * Fetches the featured wrapper through the injected service. The call takes no arguments, so any
 * params are ignored, and the result comes from the inherited requestApi.
 */
package es.melrevex.group.datalayer.datasource

import es.melrevex.group.datalayer.base.ApiRetrofitDataSource
import es.melrevex.group.datalayer.domain.FeaturedWrapperDto
import es.melrevex.group.datalayer.service.RockFMService
import org.koin.core.KoinComponent
import org.koin.core.inject

class FeaturedDataSource : ApiRetrofitDataSource<FeaturedWrapperDto>(), KoinComponent {

    private val service: RockFMService by inject()

    override fun request(params: Map<String, String>): FeaturedWrapperDto? {
        return service.getFeatured().requestApi()
    }

}
