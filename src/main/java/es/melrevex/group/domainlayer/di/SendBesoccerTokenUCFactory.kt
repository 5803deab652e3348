/*
 * Koin definition function for SendBesoccerTokenUC, handed back as a UseCase typed by
 * BesoccerTokenBo and String.
 */
package es.melrevex.group.domainlayer.di

import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.BesoccerTokenBo
import es.melrevex.group.domainlayer.usecase.SendBesoccerTokenUC

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SendBesoccerTokenUCFactory: Function2<Scope, DefinitionParameters, UseCase<BesoccerTokenBo, String>> {
	override fun invoke(factory: Scope, parameters: DefinitionParameters): UseCase<BesoccerTokenBo, String> {
		// Each call yields a new instance, and no dependency is resolved from the scope.
		return SendBesoccerTokenUC()
	}
}
