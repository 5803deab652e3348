/*
 * Fetches today's streaming data through the service's use case, then passes the result and a new
 * FetchAllStreamingByDayResultHandler's handle to T1_2.j.
 */
package es.raltalix.project.android.player.service

import com.google.android.gms.internal.measurement.T1_2
import util.Dates

class FetchAllStreamingByDayJob(private val service: RadioService) {

    suspend fun run() {
        val allStreamingByDay = service.getAllStreamingByDayUseCase.execute(Dates.today())
        T1_2.j(
            allStreamingByDay,
            FetchAllStreamingByDayResultHandler(service = service)::handle
        )
    }
}
