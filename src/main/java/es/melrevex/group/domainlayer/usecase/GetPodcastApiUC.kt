/*
 * Retrieves ProgramDetailsBo by handing the String parameter to the repository's getPodcast and
 * returning its Either of FailureBo or details unchanged.
 */
package es.melrevex.group.domainlayer.usecase

import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.ProgramDetailsBo
import es.melrevex.group.domainlayer.repository.RockFmRepository
import org.koin.core.KoinComponent
import org.koin.core.inject

class GetPodcastApiUC : UseCase<ProgramDetailsBo, String>(), KoinComponent {

    /**
     * Koin resolves this lazily on first access, so the binding must be registered before run is
     * called.
     */
    private val repository : RockFmRepository by inject()

    override suspend fun run(params: String): Either<FailureBo, ProgramDetailsBo> =
        repository.getPodcast(params)
}
