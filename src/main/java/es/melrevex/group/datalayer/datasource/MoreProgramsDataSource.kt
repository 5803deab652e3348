/*
 * Loads more programs from the url in params through the injected service, returning the inherited
 * requestApi's result.
 */
package es.melrevex.group.datalayer.datasource

import es.melrevex.group.datalayer.base.ApiRetrofitDataSource
import es.melrevex.group.datalayer.domain.MoreProgramsDto
import es.melrevex.group.datalayer.service.RockFMService
import org.koin.core.KoinComponent
import org.koin.core.inject

class MoreProgramsDataSource : ApiRetrofitDataSource<MoreProgramsDto>(), KoinComponent {

    private val service: RockFMService by inject()

    override fun request(params: Map<String, String>): MoreProgramsDto? {
        // An absent url key is sent as an empty string.
        val url = params["url"] ?: ""
        return service.getMorePrograms(url).requestApi()
    }

}
