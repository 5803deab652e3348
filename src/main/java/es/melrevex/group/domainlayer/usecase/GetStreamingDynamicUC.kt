/*
 * Loads the dynamic streaming data from the RockFm repository. It takes no real input, so callers
 * pass UseCase.None, and the repository's Either is returned as it comes.
 */
package es.melrevex.group.domainlayer.usecase

import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.StreamingTodayBo
import es.melrevex.group.domainlayer.repository.RockFmRepository

import org.koin.core.KoinComponent
import org.koin.core.scope.Scope

class GetStreamingDynamicUC : UseCase<StreamingTodayBo, UseCase.None>(), KoinComponent {
    private val rootScope: Scope = this.getKoin().rootScope
    /**
     * This is looked up on first use inside run, so a missing Koin binding fails there and not at
     * construction.
     */
    private val repository: RockFmRepository by lazy { rootScope.get<RockFmRepository>() }
    override suspend fun run(params: None): Either<FailureBo, StreamingTodayBo> = repository.getStreamingDynamic()
}
