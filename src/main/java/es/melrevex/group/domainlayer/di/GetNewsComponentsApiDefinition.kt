/*
 * Koin definition that builds the news components use case, typed only as a UseCase from a String
 * to a list of ItemBo.
 */
package es.melrevex.group.domainlayer.di

import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.ItemBo
import es.melrevex.group.domainlayer.usecase.GetNewsComponentsApiUC
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GetNewsComponentsApiDefinition : (Scope, DefinitionParameters) -> UseCase<List<ItemBo>, String> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UseCase<List<ItemBo>, String> =
        GetNewsComponentsApiUC()
}
