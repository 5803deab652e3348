/*
 * Koin definition function for GetCompetitionsUC, handed back as a UseCase typed by a list of
 * CompetitionBo and UseCase.None.
 */
package es.melrevex.group.domainlayer.di

import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.CompetitionBo
import es.melrevex.group.domainlayer.usecase.GetCompetitionsUC

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetCompetitionsUCFactory: Function2<Scope, DefinitionParameters, UseCase<List<CompetitionBo>, UseCase.None>> {
	override fun invoke(factory: Scope, parameters: DefinitionParameters): UseCase<List<CompetitionBo>, UseCase.None> {
		// Builds a new instance on each call without consulting the scope.
		return GetCompetitionsUC()
	}
}
