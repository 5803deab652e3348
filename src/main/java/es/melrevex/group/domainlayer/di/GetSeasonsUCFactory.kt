/*
 * Koin definition function for GetSeasonsUC, handed back as a UseCase typed by a list of SeasonBo
 * and a String.
 */
package es.melrevex.group.domainlayer.di

import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.SeasonBo
import es.melrevex.group.domainlayer.usecase.GetSeasonsUC

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetSeasonsUCFactory: Function2<Scope, DefinitionParameters, UseCase<List<SeasonBo>, String>> {
	override fun invoke(factory: Scope, parameters: DefinitionParameters): UseCase<List<SeasonBo>, String> {
		// Each call creates a new instance and looks up nothing in the scope.
		return GetSeasonsUC()
	}
}
