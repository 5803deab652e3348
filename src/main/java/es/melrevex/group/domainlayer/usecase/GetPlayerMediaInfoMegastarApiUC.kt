/*
 * Follows the same flow as the other media-info use cases but calls getMediaInfoMegastar, passing
 * its Either of FailureBo or MediaInfoBo back unchanged.
 */
package es.melrevex.group.domainlayer.usecase

import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.MediaInfoBo
import es.melrevex.group.domainlayer.repository.RockFmRepository
import org.koin.core.KoinComponent
import org.koin.core.inject

class GetPlayerMediaInfoMegastarApiUC : UseCase<MediaInfoBo, UseCase.None>(),
    KoinComponent {

    private val repository : RockFmRepository by inject()

    /**
     * The None parameter exists only to satisfy the UseCase signature; nothing is read from it.
     */
    override suspend fun run(params: None): Either<FailureBo, MediaInfoBo> =
        repository.getMediaInfoMegastar()
}
