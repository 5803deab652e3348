/*
 * Fetches a NewsBo by passing the String parameter unchanged to the repository's getNews and
 * returning that call's Either of FailureBo or NewsBo as is.
 */
package es.melrevex.group.domainlayer.usecase

import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.NewsBo
import es.melrevex.group.domainlayer.repository.RockFmRepository
import org.koin.core.KoinComponent
import org.koin.core.inject

class GetNewsApiUC : UseCase<NewsBo, String>(), KoinComponent {

    /**
     * Koin resolves this lazily on first access, so a RockFmRepository binding must exist before
     * run is first called.
     */
    private val repository : RockFmRepository by inject()

    override suspend fun run(params: String): Either<FailureBo, NewsBo> =
        repository.getNews(params)
}
