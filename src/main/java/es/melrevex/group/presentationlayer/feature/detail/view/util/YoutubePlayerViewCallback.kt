/*
 * Gives an embedded YouTube player the stored video id to cue at 0 seconds, which with this
 * library loads the video without starting playback.
 */
package es.melrevex.group.presentationlayer.feature.detail.view.util

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback

class YoutubePlayerViewCallback (private val youtubeID: String) : YouTubePlayerCallback {
    override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
        youTubePlayer.cueVideo(youtubeID, 0f)
    }
}
