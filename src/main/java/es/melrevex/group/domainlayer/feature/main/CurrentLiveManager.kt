/*
 * Holds the mutable state of the live stream: the current streaming, the chosen station, and the
 * selected URLs and live item. The current URLs come from currentStreaming with fixed fallbacks,
 * and callers set the selected ones. isRequireRefreshStreaming compares the selected URL against
 * both sets, and resetUrls restores the start values.
 */
package es.melrevex.group.domainlayer.feature.main

import es.melrevex.group.domainlayer.domain.LiveBo
import es.melrevex.group.domainlayer.domain.StationItemBo
import es.melrevex.group.domainlayer.domain.StreamingItemBo

class CurrentLiveManager {

    var currentStreaming: StreamingItemBo? = null

    var selectedStation: StationItemBo? = null

    var selectedContentApiUrl : String = "https://api.radio.example/api/es/appbeta/streaming/net2"

    /**
     * Recomputed on each read; with no current streaming it falls back to the same default that
     * selectedContentApiUrl starts with.
     */
    val currentContentApiUrl: String
        get() = currentStreaming?.contentApiUrl ?: "https://api.radio.example/api/es/appbeta/streaming/net2"

    var selectedStreamingUrl : String = "https://stream.radio.example/live/net2.mp3.m3u"

    val currentStreamingUrl: String
        get() = currentStreaming?.urlAndroid ?: "https://stream.radio.example/live/net2.mp3.m3u"

    var selectedStreamingLive : LiveBo? = null

    var selectedStreamingInitialized : Boolean = false

    var broadcastFirst : Boolean = false

    var cadena100ApiUrl = "https://www.station-a.example/app/directos/audio"
    var rockFMApiUrl = "https://www.station-b.example/app/directos/audio"
    var megastarApiUrl = "https://www.station-c.example/app/directos/audio"

    var requireRefreshStreaming = false

    // A refresh is needed only when the selected URL matches none of the known current or station URLs.
    fun isRequireRefreshStreaming():Boolean {
        // Returns false whenever the flag is unset. Only the station's first streaming is checked,
        // and a null station or streaming never matches, since selectedStreamingUrl is non-null.
        return requireRefreshStreaming && !(selectedStreamingUrl == currentStreamingUrl || selectedStreamingUrl == selectedStation?.streamings?.firstOrNull()?.urlAndroid || selectedStreamingUrl == selectedStation?.streamings?.firstOrNull()?.urlWeb || selectedStreamingUrl == currentStreaming?.urlAndroid || selectedStreamingUrl == currentStreaming?.urlWeb)
    }

    /**
     * Restores start values for every field except the three station API URLs, which keep any
     * values assigned earlier.
     */
    fun resetUrls(){
        currentStreaming = null
        selectedContentApiUrl = "https://api.radio.example/api/es/appbeta/streaming/net2"
        selectedStreamingUrl = "https://stream.radio.example/live/net2.mp3.m3u"
        selectedStreamingLive = null
        selectedStation = null
        selectedStreamingInitialized = false
        broadcastFirst = false
        requireRefreshStreaming = false
    }


}
