/*
 * Koin definition function that returns MyTeamAlertsDomainLayerBridgeImpl typed as the
 * MyTeamAlertsDomainLayerBridge interface, keeping the concrete class hidden from callers of
 * invoke.
 */
package es.melrevex.group.domainlayer.di

import es.melrevex.group.domainlayer.feature.matches.MyTeamAlertsDomainLayerBridge
import es.melrevex.group.domainlayer.feature.matches.MyTeamAlertsDomainLayerBridgeImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MyTeamAlertsDomainLayerBridgeFactory: Function2<Scope, DefinitionParameters, MyTeamAlertsDomainLayerBridge> {
	override fun invoke(factory: Scope, parameters: DefinitionParameters): MyTeamAlertsDomainLayerBridge {
		// Takes no constructor arguments, so each call builds a new instance without any scope
		// lookup.
		return MyTeamAlertsDomainLayerBridgeImpl()
	}
}
