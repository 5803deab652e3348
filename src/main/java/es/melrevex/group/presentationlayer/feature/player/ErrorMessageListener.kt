/*
 * Single-method callback that passes a flag saying whether to clear an error.
 */
package es.melrevex.group.presentationlayer.feature.player

interface ErrorMessageListener {
    fun clearError(shouldErrorBeCleared: Boolean)
}
