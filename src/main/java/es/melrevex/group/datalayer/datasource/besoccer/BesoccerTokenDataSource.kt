/*
 * Builds a full api.php query URL from the params map and sends it through
 * BeSoccerService.sendBesoccerToken, returning the requestApi result.
 */
package es.melrevex.group.datalayer.datasource.besoccer

import es.melrevex.group.datalayer.base.ApiRetrofitDataSource
import es.melrevex.group.datalayer.domain.BesoccerTokenDto
import es.melrevex.group.datalayer.service.BeSoccerService
import org.koin.core.KoinComponent
import org.koin.core.inject

internal class BesoccerTokenDataSource:
    ApiRetrofitDataSource<BesoccerTokenDto>(),
    KoinComponent {

    private val service: BeSoccerService by inject()

    override fun request(params: Map<String, String>): BesoccerTokenDto? {
        // Each fragment carries its own trailing "&" so plain concatenation joins them; an absent
        // key is written as the text "null", because Kotlin string concatenation renders null that
        // way.
        val device = "device="+params["device"]+"&"
        val isocode = "isocode=" + params["isocode"] + "&"
        val lang = "lang=" + params["lang"] + "&"
        val req = "req=" + params["req"] + "&"
        val site = "site=" + params["site"]+"&"
        val token = "token=" + params["token"]+"&"
        val tz = "tz=" + params["tz"] +"&"
        val version_app = "version_app=" + params["version_app"]+"&"
        val vesion_os = "vesion_os="+params["vesion_os"]+"&"
        val format = "format="+params["format"]+"&"

        // Query order is device, fixed key, isocode, lang, req, site, token, tz, version_app,
        // vesion_os, format, and the finished URL ends with the "&" carried by format.
        val url = "https://apiclient.besoccerapps.com/scripts/api/api.php?"+
               device+"key=BESOCCER_API_KEY&" +
                isocode+
                lang+req+site+
                token+
                tz+version_app+vesion_os+format

          return requestApi(service.sendBesoccerToken(url))
    }
}
