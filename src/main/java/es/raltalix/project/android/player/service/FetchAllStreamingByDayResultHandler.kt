/*
 * Turns a schedule result into session items. On success, each station item is followed by its own
 * program items. The item count is set to the number of program items, plus one for a custom
 * station, and the list goes to loadStreams. On failure, a single default streaming item with the
 * referer attached is set. Other Resource states do nothing.
 */
package es.raltalix.project.android.player.service

import Y1.y_2
import mapper.StreamingMapper
import media.MediaItems
import model.StationStreaming
import result.Resource
import station.Stations

class FetchAllStreamingByDayResultHandler(private val service: RadioService) {

    suspend fun handle(result: Resource<List<StationStreaming>>) {
        when (result) {
            is Resource.Success -> {
                // Stations A(p1, p2) and B(p3) give [A, p1, p2, B, p3].
                val allStreamingByDay = ArrayList<y_2>()
                for (streamingByEmisora in result.data) {
                    allStreamingByDay.add(
                        StreamingMapper.fromStation(streamingByEmisora, service.baseImageUrl)
                    )
                    allStreamingByDay.addAll(
                        streamingByEmisora.programs.map {
                            StreamingMapper.fromProgram(it, service.baseImageUrl)
                        }
                    )
                }

                with(service.uiMediaManager) {

                    // Station items are not counted: 3 programs and no custom station give a count
                    // of 3.
                    allStreamingByDay.count { MediaItems.isProgramItem(it) }.let {
                        setItemCount(it.plus(service.isCustomStation()))
                    }

                    service.loadStreams(allStreamingByDay)
                }
            }

            is Resource.Failure -> {
                Af.a_2.a("RadioService").e("fetchMainStreamingByDay Failed")
                val defaultItem = MediaItems.withReferer(Stations.defaultStreaming(), service.refererValue)
                service.setMediaItems(E.e_2.u(defaultItem))
            }

            else -> {}
        }
    }
}
