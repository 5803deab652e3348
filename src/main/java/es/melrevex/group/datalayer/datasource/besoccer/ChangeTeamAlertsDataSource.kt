/*
 * Assembles a team-alert change URL and passes it to BeSoccerService.setTeamAlerts, choosing
 * between adding and deleting from the "alerts" entry.
 */
package es.melrevex.group.datalayer.datasource.besoccer

import es.melrevex.group.datalayer.base.ApiRetrofitDataSource
import es.melrevex.group.datalayer.domain.ChangeTeamAlertsResponseDto
import es.melrevex.group.datalayer.service.BeSoccerService
import org.koin.core.KoinComponent
import org.koin.core.inject

internal class ChangeTeamAlertsDataSource:
    ApiRetrofitDataSource<ChangeTeamAlertsResponseDto>(),
    KoinComponent {

    private val service: BeSoccerService by inject()

    override fun request(params: Map<String, String>): ChangeTeamAlertsResponseDto? {
        val base = "https://apiclient.besoccerapps.com/scripts/api/api.php?"
        // String templates turn any absent key into the text "null" in the query instead of
        // failing.
        val url = StringBuilder(base)
            .append("device=${params["device"]}&")
            .append("key=BESOCCER_API_KEY&")
            .append("format=${params["format"]}&")
            .append("site=${params["site"]}&")
            .append("req=${params["req"]}&")
            .append("type=${params["type"]}&")
            .append("value=${params["value"]}&")
            .append("token=${params["token"]}&")


        // A non-empty "alerts" value is sent with action=add; a null or empty value sends
        // action=del with no alerts, so passing "" or leaving the key out clears them.
        if(!params["alerts"].isNullOrEmpty()){
            url.append("action=add&")
            url.append("alerts=${params["alerts"]}")
        }else{
            url.append("action=del")
        }


        return requestApi(
            service.setTeamAlerts(url.toString())
        )
    }
}
