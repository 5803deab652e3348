/*
 * Fetches the detail of one news item for a string argument, delegating to the repository and
 * returning its result without change.
 */
package es.melrevex.group.domainlayer.usecase

import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.DetailNewsBo
import es.melrevex.group.domainlayer.repository.RockFmRepository

import org.koin.core.KoinComponent
import org.koin.core.inject

class GetDetailNewsApiUC: UseCase<DetailNewsBo, String>(), KoinComponent {

    /**
     * Injected lazily through Koin, so the lookup happens only when run first reads it.
     */
    private val repository: RockFmRepository by inject()

    override suspend fun run(params: String) = repository.getDetailNews(params)

}
