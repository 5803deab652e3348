/*
 * Koin definition creating a MatchesDomainLayerBridgeImpl exposed as BaseDomainLayerBridge; it is
 * built without arguments and ignores both the scope and the parameters.
 */
package es.melrevex.group.presentationlayer.di

import es.melrevex.group.domainlayer.base.BaseDomainLayerBridge
import es.melrevex.group.domainlayer.feature.matches.MatchesDomainLayerBridgeImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MatchesBridgeFactory : Function2<Scope,
        DefinitionParameters, BaseDomainLayerBridge> {

    override fun invoke(scope: Scope, params: DefinitionParameters): BaseDomainLayerBridge
            = MatchesDomainLayerBridgeImpl()
}
