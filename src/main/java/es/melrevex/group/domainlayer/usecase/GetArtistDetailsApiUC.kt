/*
 * Use case that looks up artist details from one string parameter, handing that string untouched
 * to the repository and returning its Either as is.
 */
package es.melrevex.group.domainlayer.usecase

import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.ArtistDetailsBo
import es.melrevex.group.domainlayer.repository.RockFmRepository
import org.koin.core.KoinComponent
import org.koin.core.inject

class GetArtistDetailsApiUC: UseCase<ArtistDetailsBo, String>(), KoinComponent {

    private val repository: RockFmRepository by inject()

    /**
     * No check happens here, so an empty string also reaches the repository.
     */
    override suspend fun run(params: String): Either<FailureBo, ArtistDetailsBo> = repository.getArtistDetails(params)
}
