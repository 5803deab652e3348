/*
 * Runs NetworkAvailableCheckAction only when a session exists and its d().b1(16) returns true.
 */
package es.raltalix.project.android.player.service

class NetworkAvailableFetchAction(private val service: RadioService) {

    fun run() {
        service.mediaSession?.run {
            if (d().b1(16)
            ) NetworkAvailableCheckAction(service)()
        }
    }

}
