/*
 * Supplies the today-streaming use case to Koin, typed to return a List of StreamingItemBo from no
 * input.
 */
package es.melrevex.group.domainlayer.di

import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.StreamingItemBo
import es.melrevex.group.domainlayer.usecase.GetStreamingTodayUC

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetStreamingTodayUCDefinition: (Scope, DefinitionParameters) -> UseCase<List<StreamingItemBo>, UseCase.None> {

    /**
     * Both arguments are ignored, and every call makes a new GetStreamingTodayUC.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UseCase<List<StreamingItemBo>, UseCase.None> {
        return GetStreamingTodayUC()
    }
}
