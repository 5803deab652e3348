/*
 * Fetches the calendar as a list of strings; params is ignored, and requestApi records any
 * failure.
 */
package es.melrevex.group.datalayer.datasource

import es.melrevex.group.datalayer.base.ApiRetrofitDataSource
import es.melrevex.group.datalayer.service.RockFMService

import org.koin.core.KoinComponent

internal class CalendarDataSource: ApiRetrofitDataSource<List<String>>(), KoinComponent {
    private val rootScope = getKoin().rootScope
    private val service: RockFMService by lazy {
        // Resolved from the Koin root scope on first access to the service.
        rootScope.get()
    }

    override fun request(params: Map<String, String>): List<String>? {
        return requestApi(service.getCalendar())
    }

}
