/*
 * Forwards one string parameter to RockFmRepository.getLiveMore and returns its Either of LiveBo
 * unchanged, with the same shape as GetLiveInfoUC but a different repository call.
 */
package es.melrevex.group.domainlayer.usecase

import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.LiveBo
import es.melrevex.group.domainlayer.repository.RockFmRepository
import org.koin.core.KoinComponent
import org.koin.core.inject

class GetLiveMoreUC : UseCase<LiveBo, String>(), KoinComponent {

    private val repository: RockFmRepository by inject()

    override suspend fun run(params: String): Either<FailureBo, LiveBo> {
        return repository.getLiveMore(params)
    }

}
