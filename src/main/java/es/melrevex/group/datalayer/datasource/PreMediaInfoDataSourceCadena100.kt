/*
 * Fetches the Cadena100 previous-media info. The call goes through a lazily resolved RockFMService
 * and then through requestApi.
 */
package es.melrevex.group.datalayer.datasource

import es.melrevex.group.datalayer.base.ApiRetrofitDataSource
import es.melrevex.group.datalayer.domain.PreviousMediaInfoDto
import es.melrevex.group.datalayer.service.RockFMService
import org.koin.core.KoinComponent

class PreMediaInfoDataSourceCadena100 : ApiRetrofitDataSource<PreviousMediaInfoDto>(), KoinComponent {

    private val rootScope = getKoin().rootScope

    /**
     * Koin resolves the service on first access, not when the class is built, so the binding must
     * exist before the first request.
     */
    private val service: RockFMService by lazy {
        rootScope.get()
    }

    /**
     * Needs no parameters, so params is not read.
     */
    override fun request(params: Map<String, String>): PreviousMediaInfoDto? {
        return requestApi(service.getPreviousMediaInfoCadna100())
    }

}
