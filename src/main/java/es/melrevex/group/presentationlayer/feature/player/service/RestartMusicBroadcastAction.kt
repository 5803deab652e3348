/*
 * Callable that reinitializes the service's audio media manager state whenever it is invoked.
 */
package es.melrevex.group.presentationlayer.feature.player.service

internal class RestartMusicBroadcastAction(private val service: CopeMusicService) :
    () -> Unit {
    override fun invoke() {
        service.audioMediaManager.initializeState(service)
    }
}
