/*
 * Koin definition that creates a QuinielaDomainLayerBridgeImpl exposed as BaseDomainLayerBridge;
 * the scope and any definition parameters passed in are ignored.
 */
package es.melrevex.group.presentationlayer.di

import es.melrevex.group.domainlayer.base.BaseDomainLayerBridge
import es.melrevex.group.domainlayer.feature.quiniela.QuinielaDomainLayerBridgeImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object QuinielaBridgeFactory : Function2<Scope,
        DefinitionParameters, BaseDomainLayerBridge> {

    override fun invoke(scope: Scope, params: DefinitionParameters): BaseDomainLayerBridge
            = QuinielaDomainLayerBridgeImpl()
}
