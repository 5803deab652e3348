/*
 * Koin definition giving a new RankingDomainLayerBridgeImpl as a BaseDomainLayerBridge; it is
 * constructed without arguments and reads neither the scope nor the parameters.
 */
package es.melrevex.group.presentationlayer.di

import es.melrevex.group.domainlayer.base.BaseDomainLayerBridge
import es.melrevex.group.domainlayer.feature.matches.RankingDomainLayerBridgeImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RankingBridgeFactory : Function2<Scope,
        DefinitionParameters, BaseDomainLayerBridge> {

    override fun invoke(scope: Scope, params: DefinitionParameters): BaseDomainLayerBridge
            = RankingDomainLayerBridgeImpl()
}
