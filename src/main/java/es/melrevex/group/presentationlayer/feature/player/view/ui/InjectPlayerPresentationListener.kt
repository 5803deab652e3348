/*
 * Gives a no-argument function that resolves a PlayerPresentationListener from the held Koin scope
 * at call time rather than at construction, with the captured qualifier and parameters.
 */
package es.melrevex.group.presentationlayer.feature.player.view.ui

import es.melrevex.group.domainlayer.feature.player.PlayerPresentationListener
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

// Lazily resolves PlayerPresentationListener from the Koin scope
class InjectPlayerPresentationListener(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
): Lambda<PlayerPresentationListener>(0), Function0<PlayerPresentationListener> {
    /**
     * The scope passed at construction decides which listener instance is found, so a different
     * scope can yield a different object.
     */
    override fun invoke(): PlayerPresentationListener = scope.get(
        PlayerPresentationListener::class, qualifier, parameters)
}
