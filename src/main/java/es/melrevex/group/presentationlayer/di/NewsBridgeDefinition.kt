/*
 * Koin definition giving the news domain bridge as a BaseDomainLayerBridge, hiding the concrete
 * class from callers.
 */
package es.melrevex.group.presentationlayer.di

import es.melrevex.group.domainlayer.base.BaseDomainLayerBridge
import es.melrevex.group.domainlayer.feature.news.NewsDomainLayerBridgeImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NewsBridgeDefinition : Function2<Scope, DefinitionParameters, BaseDomainLayerBridge> {

    /**
     * Built without arguments from the scope.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): BaseDomainLayerBridge =
        NewsDomainLayerBridgeImpl()
}
