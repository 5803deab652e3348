/*
 * Adapts an optional listener to () -> Unit; when the listener is null, invoking it does nothing.
 */
package es.melrevex.group.presentationlayer.feature.player.service

class ListenerForwarder(
        private val listener: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        listener?.invoke()
    }
}
