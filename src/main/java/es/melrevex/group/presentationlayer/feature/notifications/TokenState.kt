/*
 * Holds either the token string or an error message, and callers tell them apart with a when over
 * the sealed class.
 */
package es.melrevex.group.presentationlayer.feature.notifications

/**
 * Outcome of asking Firebase Messaging for this device's registration token.
 */
sealed class TokenState {

    data class TokenRetrieved(val token: String) : TokenState()

    data class TokenError(val message: String) : TokenState()
}
