/*
 * Koin definition function that returns NewsComponentsLayerBridgeImpl typed as the
 * NewsComponentsLayerBridge interface, so callers of invoke see only the interface.
 */
package es.melrevex.group.domainlayer.di

import es.melrevex.group.domainlayer.feature.news.NewsComponentsLayerBridge
import es.melrevex.group.domainlayer.feature.news.NewsComponentsLayerBridgeImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NewsComponentsLayerBridgeFactory: Function2<Scope, DefinitionParameters, NewsComponentsLayerBridge> {
	override fun invoke(factory: Scope, parameters: DefinitionParameters): NewsComponentsLayerBridge {
		// A new implementation is built on each call with no constructor arguments and no scope
		// lookups.
		return NewsComponentsLayerBridgeImpl()
	}
}
