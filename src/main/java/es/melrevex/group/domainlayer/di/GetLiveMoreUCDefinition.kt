/*
 * Registers the live-more use case with the same declared type, UseCase<LiveBo, String>, as the
 * live-info definition.
 */
package es.melrevex.group.domainlayer.di

import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.LiveBo
import es.melrevex.group.domainlayer.usecase.GetLiveMoreUC

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetLiveMoreUCDefinition: (Scope, DefinitionParameters) -> UseCase<LiveBo, String> {

    /**
     * Constructs a new GetLiveMoreUC per call, ignoring scope and parameters.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UseCase<LiveBo, String> {
        return GetLiveMoreUC()
    }
}
