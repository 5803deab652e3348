/*
 * Passes one string parameter straight to RockFmRepository.getLiveInfo and returns its Either of
 * LiveBo without checking or transforming it.
 */
package es.melrevex.group.domainlayer.usecase

import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.LiveBo
import es.melrevex.group.domainlayer.repository.RockFmRepository
import org.koin.core.KoinComponent
import org.koin.core.inject

class GetLiveInfoUC : UseCase<LiveBo, String>(), KoinComponent {

    private val repository: RockFmRepository by inject()

    /**
     * An empty params string is forwarded as is, and the repository decides how to treat it.
     */
    override suspend fun run(params: String): Either<FailureBo, LiveBo> {
        return repository.getLiveInfo(params)
    }

}
