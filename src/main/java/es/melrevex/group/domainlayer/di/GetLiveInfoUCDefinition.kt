/*
 * Wires the live-info use case into Koin as a UseCase mapping a String input to a LiveBo, keeping
 * GetLiveInfoUC out of callers' types.
 */
package es.melrevex.group.domainlayer.di

import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.LiveBo
import es.melrevex.group.domainlayer.usecase.GetLiveInfoUC

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetLiveInfoUCDefinition: (Scope, DefinitionParameters) -> UseCase<LiveBo, String> {

    /**
     * Each call creates a new GetLiveInfoUC; neither argument is read.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UseCase<LiveBo, String> {
        return GetLiveInfoUC()
    }
}
