/*
 * Declares the callbacks a player state holder exposes: current state and initialization events.
 */
package es.melrevex.group.presentationlayer.feature.player.listener

import es.melrevex.group.presentationlayer.feature.player.constant.State

interface StateListener {
    fun currentState(): State
    fun onInitializing()
    fun onIntialized()
}
