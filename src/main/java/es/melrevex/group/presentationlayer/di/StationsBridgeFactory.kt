/*
 * Koin definition producing a StationsDomainLayerBridgeImpl behind the BaseDomainLayerBridge type;
 * it is built with no arguments, so the scope and parameters are ignored.
 */
package es.melrevex.group.presentationlayer.di

import es.melrevex.group.domainlayer.base.BaseDomainLayerBridge
import es.melrevex.group.presentationlayer.feature.stations.StationsDomainLayerBridgeImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object StationsBridgeFactory : Function2<Scope,
        DefinitionParameters, BaseDomainLayerBridge> {

    override fun invoke(scope: Scope, params: DefinitionParameters): BaseDomainLayerBridge
            = StationsDomainLayerBridgeImpl()
}
