/*
 * Koin definition giving the news-detail domain bridge as a BaseDomainLayerBridge, so callers see
 * only the base type.
 */
package es.melrevex.group.presentationlayer.di

import es.melrevex.group.domainlayer.base.BaseDomainLayerBridge
import es.melrevex.group.domainlayer.feature.detail.DetailNewsLayerBridgeImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DetailNewsBridgeDefinition :
    Function2<Scope, DefinitionParameters, BaseDomainLayerBridge> {

    /**
     * No constructor arguments, so scope and params go unused.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): BaseDomainLayerBridge =
        DetailNewsLayerBridgeImpl()
}
