/*
 * Koin definition that creates a SplashDomainLayerBridgeImpl exposed as BaseDomainLayerBridge; the
 * scope and the definition parameters are not read.
 */
package es.melrevex.group.presentationlayer.di

import es.melrevex.group.domainlayer.base.BaseDomainLayerBridge
import es.melrevex.group.domainlayer.feature.splash.SplashDomainLayerBridgeImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SplashBridgeFactory : Function2<Scope,
        DefinitionParameters, BaseDomainLayerBridge> {

    override fun invoke(scope: Scope, params: DefinitionParameters): BaseDomainLayerBridge
            = SplashDomainLayerBridgeImpl()
}
