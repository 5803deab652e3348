/*
 * Fetches featured items from RockFmRepository.getFeatured, which takes no input (params is
 * UseCase.None), and returns its Either result unchanged.
 */
package es.melrevex.group.domainlayer.usecase

import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.FeaturedBo
import es.melrevex.group.domainlayer.repository.RockFmRepository
import org.koin.core.KoinComponent
import org.koin.core.inject

class GetFeaturedsUC : UseCase<List<FeaturedBo>, UseCase.None>(), KoinComponent {

    /**
     * Koin resolves this lazily through inject() on first use, so RockFmRepository must be bound
     * before run executes.
     */
    private val repository: RockFmRepository by inject()

    override suspend fun run(params: None): Either<FailureBo, List<FeaturedBo>> {
        return repository.getFeatured()
    }

}
