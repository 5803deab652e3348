/*
 * Reads the device's team alerts by building an api.php query from the params map and calling
 * BeSoccerService.getMyTeamsAlerts with it.
 */
package es.melrevex.group.datalayer.datasource.besoccer

import es.melrevex.group.datalayer.base.ApiRetrofitDataSource
import es.melrevex.group.datalayer.domain.MyTeamAlertsDto
import es.melrevex.group.datalayer.service.BeSoccerService
import org.koin.core.KoinComponent
import org.koin.core.inject

internal class MyTeamAlertsDataSource:
    ApiRetrofitDataSource<MyTeamAlertsDto>(),
    KoinComponent {

    private val service: BeSoccerService by inject()

    override fun request(params: Map<String, String>): MyTeamAlertsDto? {
        // Each fragment ends in "&" so they can be concatenated directly; an absent key shows up
        // as "null" in the query.
        val device = "device="+params["device"]+"&"
        val format = "format="+params["format"]+"&"
        val site = "site=" + params["site"]+"&"
        val req = "req=" + params["req"]+"&"
        val token = "token=" + params["token"]+"&"
        val isocode = "isocode="+params["isocode"]+"&"
        val lang = "lang="+params["lang"]+"&"
        val tz = "tz="+params["tz"]+"&"

        // Order is device, fixed key, format, site, req, token, isocode, lang, tz; the URL ends
        // with the "&" carried by the tz fragment.
        val url = "https://apiclient.besoccerapps.com/scripts/api/api.php?"+
                device+"key=BESOCCER_API_KEY&" +
                format+
                site+
                req+
                token+
                isocode+
                lang+
                tz

        return requestApi(service.getMyTeamsAlerts(url))
    }
}
