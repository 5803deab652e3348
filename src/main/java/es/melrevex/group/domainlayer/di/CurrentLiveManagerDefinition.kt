/*
 * Supplies CurrentLiveManager to Koin through a two-argument definition function that builds it
 * without looking anything up in the scope.
 */
package es.melrevex.group.domainlayer.di

import es.melrevex.group.domainlayer.feature.main.CurrentLiveManager

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CurrentLiveManagerDefinition: Function2<Scope, DefinitionParameters, CurrentLiveManager> {
	override fun invoke(single: Scope, parameters: DefinitionParameters): CurrentLiveManager {
		return CurrentLiveManager()
	}
}
