/*
 * Koin definition function that returns GoalsPlaylistDomainLayerBridgeImpl typed as the
 * GoalsPlaylistDomainLayerBridge interface, so callers of invoke see only the interface.
 */
package es.melrevex.group.domainlayer.di

import es.melrevex.group.domainlayer.feature.goals_playlist.GoalsPlaylistDomainLayerBridge
import es.melrevex.group.domainlayer.feature.goals_playlist.GoalsPlaylistDomainLayerBridgeImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GoalsPlaylistDomainLayerBridgeFactory: Function2<Scope, DefinitionParameters, GoalsPlaylistDomainLayerBridge> {
	override fun invoke(factory: Scope, parameters: DefinitionParameters): GoalsPlaylistDomainLayerBridge {
		// The implementation takes no constructor arguments, so nothing from the scope is needed.
		return GoalsPlaylistDomainLayerBridgeImpl()
	}
}
