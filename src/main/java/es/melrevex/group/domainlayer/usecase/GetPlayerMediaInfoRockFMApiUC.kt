/*
 * Follows the same flow as the other media-info use cases but calls getMediaInfoRockFM, returning
 * that Either of FailureBo or MediaInfoBo as is.
 */
package es.melrevex.group.domainlayer.usecase

import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.MediaInfoBo
import es.melrevex.group.domainlayer.repository.RockFmRepository
import org.koin.core.KoinComponent
import org.koin.core.inject

class GetPlayerMediaInfoRockFMApiUC : UseCase<MediaInfoBo, UseCase.None>(),
    KoinComponent {

    private val repository: RockFmRepository by inject()

    /**
     * The None parameter is ignored; the result depends only on the repository call.
     */
    override suspend fun run(params: None): Either<FailureBo, MediaInfoBo> =
        repository.getMediaInfoRockFM()
}
