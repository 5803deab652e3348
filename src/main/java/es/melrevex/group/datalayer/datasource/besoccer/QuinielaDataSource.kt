/*
 * Fetches quiniela data for one round via BeSoccerService.getQuiniela and returns the requestApi
 * result.
 */
package es.melrevex.group.datalayer.datasource.besoccer

import es.melrevex.group.datalayer.base.ApiRetrofitDataSource
import es.melrevex.group.datalayer.domain.QuinielaDto
import es.melrevex.group.datalayer.service.BeSoccerService
import org.koin.core.KoinComponent
import org.koin.core.inject

internal class QuinielaDataSource:
    ApiRetrofitDataSource<QuinielaDto>(),
    KoinComponent {

    private val service: BeSoccerService by inject()

    override fun request(params: Map<String, String>): QuinielaDto? {
        // A missing "round" makes error("") throw IllegalStateException, so callers must always
        // supply that key.
        return requestApi(
            service.getQuiniela(
                params["round"] ?: error("")
            )
        )
    }
}
