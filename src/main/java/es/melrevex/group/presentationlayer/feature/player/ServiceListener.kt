/*
 * Receives the selected-from-service flag forwarded by PlayerViewController's observer.
 */
package es.melrevex.group.presentationlayer.feature.player

interface ServiceListener {
    fun mediaItemSelected(newAudio: Boolean)
}
