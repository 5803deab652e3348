/*
 * Provides the news bridge. Each call constructs a NewsDomainLayerBridgeImpl and returns it under
 * the NewsDomainLayerBridge interface, ignoring scope and parameters.
 */
package es.melrevex.group.domainlayer.di

import es.melrevex.group.domainlayer.feature.news.NewsDomainLayerBridge
import es.melrevex.group.domainlayer.feature.news.NewsDomainLayerBridgeImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NewsDomainLayerBridgeDefinition : (Scope, DefinitionParameters) -> NewsDomainLayerBridge {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NewsDomainLayerBridge = NewsDomainLayerBridgeImpl()
}
