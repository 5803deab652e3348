/*
 * Registers the dynamic-streaming use case with Koin as a UseCase that needs no input
 * (UseCase.None) and produces a single StreamingTodayBo.
 */
package es.melrevex.group.domainlayer.di

import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.StreamingTodayBo
import es.melrevex.group.domainlayer.usecase.GetStreamingDynamicUC

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetStreamingDynamicUCDefinition: (Scope, DefinitionParameters) -> UseCase<StreamingTodayBo, UseCase.None> {

    /**
     * Unlike the today-streaming definition, which yields a list, this one yields one
     * StreamingTodayBo; each call constructs a new GetStreamingDynamicUC and ignores its
     * arguments.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UseCase<StreamingTodayBo, UseCase.None> {
        return GetStreamingDynamicUC()
    }
}
