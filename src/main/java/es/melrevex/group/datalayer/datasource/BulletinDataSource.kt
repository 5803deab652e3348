/*
 * Fetches the bulletin without parameters; params is ignored, and requestApi returns null when the
 * call throws.
 */
package es.melrevex.group.datalayer.datasource

import es.melrevex.group.datalayer.base.ApiRetrofitDataSource
import es.melrevex.group.datalayer.domain.BoletinDto
import es.melrevex.group.datalayer.service.RockFMService

import org.koin.core.KoinComponent

internal class BulletinDataSource : ApiRetrofitDataSource<BoletinDto>(), KoinComponent {
    private val rootScope = getKoin().rootScope
    /**
     * Resolved lazily from the Koin root scope, so construction does not need the service to exist
     * yet.
     */
    private val service: RockFMService by lazy {
        rootScope.get()
    }

    override fun request(params: Map<String, String>): BoletinDto? {
        return requestApi(service.getBulletin())
    }

}
