/*
 * Follows the same flow as the other media-info use cases but calls getMediaInfoCadena100,
 * returning that Either of FailureBo or MediaInfoBo unchanged.
 */
package es.melrevex.group.domainlayer.usecase

import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.MediaInfoBo
import es.melrevex.group.domainlayer.repository.RockFmRepository
import org.koin.core.KoinComponent
import org.koin.core.inject

class GetPlayerMediaInfoCadena100ApiUC : UseCase<MediaInfoBo, UseCase.None>(), KoinComponent {

    private val repository: RockFmRepository by inject()

    /**
     * The None parameter is only a placeholder required by the UseCase signature and is not used.
     */
    override suspend fun run(params: None): Either<FailureBo, MediaInfoBo> =
            repository.getMediaInfoCadena100()

}
