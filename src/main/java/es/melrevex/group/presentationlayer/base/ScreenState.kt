/*
 * Covariant in T, with Loading typed as Nothing, so the single Loading object fits any
 * ScreenState<T>.
 */
package es.melrevex.group.presentationlayer.base

/**
 * What a view model hands to its screen: a load in progress, or a state to render.
 */
sealed class ScreenState<out T> {

    object Loading : ScreenState<Nothing>()

    class Render<out T>(val renderState: T) : ScreenState<T>()
}
