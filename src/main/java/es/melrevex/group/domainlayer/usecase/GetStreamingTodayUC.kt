/*
 * Loads today's streaming items as a list from the RockFm repository. It takes UseCase.None as its
 * empty input and returns the repository's Either without mapping it.
 */
package es.melrevex.group.domainlayer.usecase

import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.StreamingItemBo
import es.melrevex.group.domainlayer.repository.RockFmRepository

import org.koin.core.KoinComponent
import org.koin.core.scope.Scope

class GetStreamingTodayUC : UseCase<List<StreamingItemBo>, UseCase.None>(), KoinComponent {
    /**
     * This is captured at construction, so Koin must be started before this class is instantiated.
     */
    private val rootScope: Scope = this.getKoin().rootScope
    private val repository: RockFmRepository by lazy { rootScope.get<RockFmRepository>() }
    override suspend fun run(params: None): Either<FailureBo, List<StreamingItemBo>> = repository.getStreamingToday()
}
