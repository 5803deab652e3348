/*
 * Koin definition function for GetRoundsUC, handed back as a UseCase typed by a list of RoundBo
 * and a String.
 */
package es.melrevex.group.domainlayer.di

import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.RoundBo
import es.melrevex.group.domainlayer.usecase.GetRoundsUC

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetRoundsUCFactory: Function2<Scope, DefinitionParameters, UseCase<List<RoundBo>, String>> {
	override fun invoke(factory: Scope, parameters: DefinitionParameters): UseCase<List<RoundBo>, String> {
		// Each call creates a new instance and looks up nothing in the scope.
		return GetRoundsUC()
	}
}
