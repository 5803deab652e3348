/*
 * Koin definition function for GetCurrentRoundUC, handed back as a UseCase typed by RoundBo and a
 * java.util.HashMap of String to String.
 */
package es.melrevex.group.domainlayer.di

import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.RoundBo
import es.melrevex.group.domainlayer.usecase.GetCurrentRoundUC

import java.util.HashMap

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetCurrentRoundUCFactory: Function2<Scope, DefinitionParameters, UseCase<RoundBo, HashMap<String, String>>> {
	override fun invoke(factory: Scope, parameters: DefinitionParameters): UseCase<RoundBo, HashMap<String, String>> {
		// Each call gives a new GetCurrentRoundUC, and nothing is resolved from the scope.
		return GetCurrentRoundUC()
	}
}
