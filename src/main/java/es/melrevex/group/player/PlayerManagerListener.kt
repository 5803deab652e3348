/*
 * Two callbacks. When a status change carries no error, error defaults to a fresh, empty
 * Throwable.
 */
package es.melrevex.group.player

/**
 * Receives the low-level player's status changes and the end of its ads.
 */
interface PlayerManagerListener {
    fun playbackStatusDidChange(state: SdosPlayerStatusEnum, error: Throwable = Throwable())
    fun onAdsCompleted()
}
