/*
 * Koin definition function for GetAuthorDetailsUC, handed back only through the generic UseCase
 * interface typed by AuthorDetailBo and String.
 */
package es.melrevex.group.domainlayer.di

import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.AuthorDetailBo
import es.melrevex.group.domainlayer.usecase.GetAuthorDetailsUC

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetAuthorDetailsUCFactory: Function2<Scope, DefinitionParameters, UseCase<AuthorDetailBo, String>> {
	override fun invoke(factory: Scope, parameters: DefinitionParameters): UseCase<AuthorDetailBo, String> {
		// Each call returns a new instance and resolves nothing from the scope.
		return GetAuthorDetailsUC()
	}
}
