/*
 * Fetches the team list for one league through BeSoccerService.getTeams and returns whatever the
 * inherited requestApi yields from that call.
 */
package es.melrevex.group.datalayer.datasource.besoccer

import es.melrevex.group.datalayer.base.ApiRetrofitDataSource
import es.melrevex.group.datalayer.domain.TeamListDto
import es.melrevex.group.datalayer.service.BeSoccerService
import org.koin.core.KoinComponent
import org.koin.core.inject

internal class AlertsTeamsDataSource:
    ApiRetrofitDataSource<TeamListDto>(),
    KoinComponent {

    private val service: BeSoccerService by inject()
    override fun request(params: Map<String, String>): TeamListDto? {
        // A missing "league" entry makes error("") throw IllegalStateException before any request
        // is built.
        return requestApi(
            service.getTeams(params["league"] ?: error(""))
        )
    }
}
