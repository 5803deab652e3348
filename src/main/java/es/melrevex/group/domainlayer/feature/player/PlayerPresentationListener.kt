/*
 * Callbacks the player logic uses to push state to the presentation layer: errors, status, program
 * and media data, live video, timing, and a request to start the service.
 */
package es.melrevex.group.domainlayer.feature.player

import es.melrevex.group.domainlayer.domain.LiveBo
import es.melrevex.group.domainlayer.domain.MediaInfoBo
import es.melrevex.group.domainlayer.domain.PlayerStateEnum

interface PlayerPresentationListener {
    fun setError(error: Throwable?)
    fun setErrorMessageShouldBeCleared(shouldErrorMessageBeCleared: Boolean)
    fun setMediaSelectedFromService(mediaSelectedFromService: Boolean)
    fun setPlayerStatusView(status: PlayerStateEnum)
    fun setPlayerProgram(programBo: LiveBo?)
    fun setPlayerMediaData(mediaInfoBo: MediaInfoBo?)
    fun setVideoStreaming(liveBo: LiveBo?)
    /**
     * Both calls pass the total time first and the current time second.
     */
    fun setDuration(totalTime: Long, actualTime: Long)
    fun didUpdateProgressToTime(totalTime: Long, time: Long)
    fun startService()
}
