/*
 * Koin definition function that builds MyTeamAlertsUC directly, as its concrete type, without
 * resolving anything from the scope.
 */
package es.melrevex.group.domainlayer.di

import es.melrevex.group.domainlayer.usecase.MyTeamAlertsUC

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MyTeamAlertsUCFactory: Function2<Scope, DefinitionParameters, MyTeamAlertsUC> {
	override fun invoke(factory: Scope, parameters: DefinitionParameters): MyTeamAlertsUC {
		return MyTeamAlertsUC()
	}
}
