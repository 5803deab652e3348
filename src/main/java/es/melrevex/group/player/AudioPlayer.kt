/*
 * Contract for an audio engine: initialize it with a URL, then play, pause, stop or seek, while
 * exposing position, duration, source type and status.
 */
package es.melrevex.group.player

interface AudioPlayer {

    val currentPosition: Long
    val duration: Long
    val audioSource: AudioType
    val volumeType: Int
    val state: SdosPlayerStatusEnum

    fun initAudio(url: String)
    fun play(type: AudioType)
    fun pause()
    fun stop()
    fun release()
    fun isNecessaryToSeekTime(seekTimeMillis: Long)
    fun seekTo(millis: Long)
}
