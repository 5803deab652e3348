/*
 * Refreshes the current item from a schedule result without replacing the list. The flat
 * station-and-program list is built and the item count is set as in the day fetch. Then, if the
 * current item is a streaming item, the program item with the same media key is chosen, or
 * Stations.mainStreaming when none matches, and passed to resolveCurrentItem. Failure only logs.
 */
package es.raltalix.project.android.player.service

import Y1.y_2
import mapper.StreamingMapper
import media.MediaItems
import model.StationStreaming
import result.Resource
import station.Stations

class FetchCurrentStreamingResultHandler(private val service: RadioService) {

    suspend fun handle(result: Resource<List<StationStreaming>>) {
        when (result) {
            is Resource.Success -> {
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
                    allStreamingByDay.count { MediaItems.isProgramItem(it) }.let {
                        setItemCount(it.plus(service.isCustomStation()))
                    }
                }
                // No current item, or a non-streaming one, leaves playback untouched. Only program
                // items are matched, so a station item is never picked here.
                if (MediaItems.isStreaming(service.mediaSession?.d()?.a())) {
                    with(
                        allStreamingByDay.filter { m -> MediaItems.isProgramItem(m) }.find {
                            MediaItems.mediaKey(service.mediaSession?.d()?.a()) == MediaItems.mediaKey(it)
                        } ?: Stations.mainStreaming(allStreamingByDay)
                    ) {
                        service.resolveCurrentItem(mainItem = this)
                    }
                }
            }

            is Resource.Failure -> Af.a_2.a("RadioService").e("fetchMainStreaming Failed")

            else -> {}
        }
    }
}
