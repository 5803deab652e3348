/*
 * Setup lifecycle states, where only STATE_INITIALIZED makes isInitialized true.
 */
package es.melrevex.group.presentationlayer.feature.player.constant

enum class State {
    STATE_CREATED,
    STATE_INITIALIZING,
    STATE_INITIALIZED,
    STATE_ERROR;

    val isInitialized: Boolean get() = this == STATE_INITIALIZED

}
