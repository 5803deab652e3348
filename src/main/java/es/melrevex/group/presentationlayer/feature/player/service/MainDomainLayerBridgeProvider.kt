/*
 * Defers the lookup of a MainDomainLayerBridge from a Koin scope until the function is called,
 * carrying the qualifier and parameters to use then.
 */
package es.melrevex.group.presentationlayer.feature.player.service

import es.melrevex.group.domainlayer.feature.main.MainDomainLayerBridge

import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class MainDomainLayerBridgeProvider(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> MainDomainLayerBridge {
    /**
     * Resolution happens on every call, so a missing definition surfaces as a Koin error here, not
     * at construction.
     */
    override fun invoke() = scope.get<MainDomainLayerBridge>(qualifier, parameters)
}
