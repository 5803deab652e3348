/*
 * Factory function for the bulletin use case. Each invocation builds a new GetBulletinUC with no
 * injected dependencies and no use of the definition parameters.
 */
package es.melrevex.group.domainlayer.di

import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.BoletinBo
import es.melrevex.group.domainlayer.usecase.GetBulletinUC
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The declared type exposes only UseCase<BoletinBo, UseCase.None> rather than the concrete class.
 */
internal object GetBulletinUCDefinition : (Scope, DefinitionParameters) -> UseCase<BoletinBo, UseCase.None> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UseCase<BoletinBo, UseCase.None> = GetBulletinUC()
}
