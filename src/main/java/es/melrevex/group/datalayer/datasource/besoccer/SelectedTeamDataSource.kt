/*
 * Fetches selected-team alerts from the BeSoccer API by building a full query URL from the given
 * params and handing the service call to the inherited requestApi, which returns the DTO or null.
 */
package es.melrevex.group.datalayer.datasource.besoccer

import es.melrevex.group.datalayer.base.ApiRetrofitDataSource
import es.melrevex.group.datalayer.domain.SelectedTeamAlertsDto
import es.melrevex.group.datalayer.service.BeSoccerService
import org.koin.core.inject

class SelectedTeamDataSource : ApiRetrofitDataSource<SelectedTeamAlertsDto>() {

    /**
     * Koin resolves this lazily on first access, so its module must be loaded before request runs.
     */
    private val service: BeSoccerService by inject()

    /**
     * Reads device, format, site, req, type, value and token; every pair ends with "&", leaving a
     * trailing "&".
     */
    override fun request(params: Map<String, String>): SelectedTeamAlertsDto? {
        // Full request URL is built here; missing params end up as "null" in the query
        val url = "https://apiclient.besoccerapps.com/scripts/api/api.php?${"device="+params["device"]+"&"}key=YOUR_API_KEY&${"format="+params["format"]+"&"}${"site="+params["site"]+"&"}${"req="+params["req"]+"&"}${"type="+params["type"]+"&"}${"value="+params["value"]+"&"}${"token="+params["token"]+"&"}"
        return requestApi(service.getSelectedTeamAlerts(url))
    }
}
