/*
 * Binds a MediaManagerImpl to a Context so that initializeState can be handed around and run later
 * as a plain () -> Unit.
 */
package es.melrevex.group.presentationlayer.feature.player.service

import android.content.Context

class InitializeStateAction(
        private val impl: MediaManagerImpl,
        private val context: Context
) : () -> Unit {
    override fun invoke() {
        impl.initializeState(context)
    }
}
