/*
 * Gives a no-argument function that resolves a LiveDomainLayerBridge from the stored Koin scope
 * when invoked, so a caller can defer the lookup until the bridge is needed.
 */
package es.melrevex.group.presentationlayer.feature.player.view.ui

import es.melrevex.group.domainlayer.feature.live.LiveDomainLayerBridge
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

// Lazily resolves LiveDomainLayerBridge from the Koin scope
class InjectLiveDomainLayerBridge(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
): Lambda<LiveDomainLayerBridge>(0), Function0<LiveDomainLayerBridge> {
    /**
     * Resolution fails inside Koin if the scope has no matching definition for this type and
     * qualifier.
     */
    override fun invoke(): LiveDomainLayerBridge = scope.get(
        LiveDomainLayerBridge::class, qualifier, parameters)
}
