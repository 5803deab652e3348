/*
 * Fetches a MediaInfoBo through the repository's getMediaInfo; the use case needs no input, so its
 * parameter type is UseCase.None.
 */
package es.melrevex.group.domainlayer.usecase

import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.MediaInfoBo
import es.melrevex.group.domainlayer.repository.RockFmRepository
import org.koin.core.KoinComponent
import org.koin.core.inject

class GetPlayerMediaInfoApiUC : UseCase<MediaInfoBo, UseCase.None>(), KoinComponent {

    private val repository : RockFmRepository by inject()

    /**
     * The None argument is never read; the repository call alone decides the result.
     */
    override suspend fun run(params: None): Either<FailureBo, MediaInfoBo> =
        repository.getMediaInfo()
}
