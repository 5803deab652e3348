/*
 * Wraps a Koin scope lookup as a no-argument function, so code that holds a () ->
 * CurrentLiveManager resolves the manager only at the moment it calls it.
 */
package es.melrevex.group.presentationlayer.feature.player.service

import es.melrevex.group.domainlayer.feature.main.CurrentLiveManager

import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class CurrentLiveManagerProvider(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> CurrentLiveManager {
    /**
     * Each call asks the scope again with the stored qualifier and parameters, so the resolved
     * instance follows the scope's current state.
     */
    override fun invoke() = scope.get<CurrentLiveManager>(qualifier, parameters)
}
