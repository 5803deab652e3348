/*
 * Koin definition giving the news-components domain bridge as a BaseDomainLayerBridge.
 */
package es.melrevex.group.presentationlayer.di

import es.melrevex.group.domainlayer.base.BaseDomainLayerBridge
import es.melrevex.group.domainlayer.feature.news.NewsComponentsLayerBridgeImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NewsComponentsBridgeDefinition :
    Function2<Scope, DefinitionParameters, BaseDomainLayerBridge> {

    /**
     * Builds a fresh instance per call with no arguments; scope and params are ignored.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): BaseDomainLayerBridge =
        NewsComponentsLayerBridgeImpl()
}
