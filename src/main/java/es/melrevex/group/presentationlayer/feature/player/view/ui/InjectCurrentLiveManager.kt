/*
 * Gives a no-argument function that looks up a CurrentLiveManager in the supplied Koin scope, so
 * nothing is resolved until the function is first invoked.
 */
package es.melrevex.group.presentationlayer.feature.player.view.ui

import es.melrevex.group.domainlayer.feature.main.CurrentLiveManager
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

// Lazily resolves CurrentLiveManager from the Koin scope
class InjectCurrentLiveManager(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
): Lambda<CurrentLiveManager>(0), Function0<CurrentLiveManager> {
    /**
     * Each call runs a new scope.get; whether it returns the same instance depends on how the
     * definition is declared in Koin.
     */
    override fun invoke(): CurrentLiveManager = scope.get(
        CurrentLiveManager::class, qualifier, parameters)
}
