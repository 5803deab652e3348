/*
 * Builds a domain bridge in the shape of a Koin definition lambda, taking a scope and parameters;
 * each call constructs a new AlarmLayerBridgeImpl with no dependencies.
 */
package es.melrevex.group.presentationlayer.di

import es.melrevex.group.domainlayer.base.BaseDomainLayerBridge
import es.melrevex.group.domainlayer.feature.alarm_clock.AlarmLayerBridgeImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AlarmLayerBridgeFactory : Function2<Scope, DefinitionParameters, BaseDomainLayerBridge> {
    override fun invoke(scope: Scope, it: DefinitionParameters): BaseDomainLayerBridge {
        return AlarmLayerBridgeImpl()
    }
}
