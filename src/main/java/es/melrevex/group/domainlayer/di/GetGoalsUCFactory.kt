/*
 * Koin definition function for GetGoalsUC, handed back as a UseCase typed by a list of GoalBo and
 * a String-to-String java.util.HashMap.
 */
package es.melrevex.group.domainlayer.di

import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.GoalBo
import es.melrevex.group.domainlayer.usecase.GetGoalsUC

import java.util.HashMap

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetGoalsUCFactory: Function2<Scope, DefinitionParameters, UseCase<List<GoalBo>, HashMap<String, String>>> {
	override fun invoke(factory: Scope, parameters: DefinitionParameters): UseCase<List<GoalBo>, HashMap<String, String>> {
		// Constructs a new instance on each call and pulls no dependencies from the scope.
		return GetGoalsUC()
	}
}
