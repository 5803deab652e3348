/*
 * Koin definition function for GetChroniclesUC, handed back as a UseCase typed by a list of ItemBo
 * and a java.util.HashMap of String to String.
 */
package es.melrevex.group.domainlayer.di

import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.ItemBo
import es.melrevex.group.domainlayer.usecase.GetChroniclesUC

import java.util.HashMap

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetChroniclesUCFactory: Function2<Scope, DefinitionParameters, UseCase<List<ItemBo>, HashMap<String, String>>> {
	override fun invoke(factory: Scope, parameters: DefinitionParameters): UseCase<List<ItemBo>, HashMap<String, String>> {
		// Each call creates a new GetChroniclesUC with no scope lookups.
		return GetChroniclesUC()
	}
}
