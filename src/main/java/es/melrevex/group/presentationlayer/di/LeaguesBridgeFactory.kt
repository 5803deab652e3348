/*
 * Koin definition that builds a fresh LeaguesDomainLayerBridgeImpl typed only as
 * BaseDomainLayerBridge, so callers see the base contract; it reads nothing from the scope or
 * parameters.
 */
package es.melrevex.group.presentationlayer.di

import es.melrevex.group.domainlayer.base.BaseDomainLayerBridge
import es.melrevex.group.domainlayer.feature.matches.LeaguesDomainLayerBridgeImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LeaguesBridgeFactory : Function2<Scope,
        DefinitionParameters, BaseDomainLayerBridge> {

    override fun invoke(scope: Scope, params: DefinitionParameters): BaseDomainLayerBridge
            = LeaguesDomainLayerBridgeImpl()
}
