/*
 * Passes a single string parameter to RockFmRepository.getMorePrograms and returns its Either of
 * MoreProgramsBo as is. The string is not validated here, so an empty value reaches the
 * repository.
 */
package es.melrevex.group.domainlayer.usecase

import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.MoreProgramsBo
import es.melrevex.group.domainlayer.repository.RockFmRepository
import org.koin.core.KoinComponent
import org.koin.core.inject

class GetMoreProgramsApiUC : UseCase<MoreProgramsBo, String>(), KoinComponent {

    private val repository: RockFmRepository by inject()

    override suspend fun run(params: String): Either<FailureBo, MoreProgramsBo> {
        return repository.getMorePrograms(params)
    }

}
