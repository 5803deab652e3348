/*
 * Callbacks through which SdosPlayerImpl reports playback state, duration, progress and errors to
 * its owner.
 */
package es.melrevex.group.player

interface SdosPlayerListener {
    fun updateProgressTime(currentTime: Long)
    fun setDuration(duration: Long)
    fun onWaitingConexion()
    fun onPlayingCase()
    fun onStoppedCase()
    fun onCompletedCase()
    fun onLoadingCase()
    fun onPauseCase()
    fun onErrorCase(errorException: Throwable)
    fun resetPlayerError()
    fun onRetry()
}
