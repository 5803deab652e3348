/*
 * Gives a no-argument function that looks up a PlayerDomainBridge in the held Koin scope when
 * invoked, passing on the captured qualifier and parameter definition unchanged.
 */
package es.melrevex.group.presentationlayer.feature.player.view.ui

import es.melrevex.group.domainlayer.feature.player.PlayerDomainBridge
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

// Lazily resolves PlayerDomainBridge from the Koin scope
class InjectPlayerDomainBridge(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
): Lambda<PlayerDomainBridge>(0), Function0<PlayerDomainBridge> {
    /**
     * Each call asks the scope again, so any caching depends on the caller, for example a lazy
     * delegate.
     */
    override fun invoke(): PlayerDomainBridge = scope.get(
        PlayerDomainBridge::class, qualifier, parameters)
}
