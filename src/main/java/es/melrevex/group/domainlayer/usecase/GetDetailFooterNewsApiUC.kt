/*
 * Fetches the footer items of a news detail for one string argument by delegating to the
 * repository and returning its list result unchanged.
 */
package es.melrevex.group.domainlayer.usecase

import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.DetailNewsFooterBO
import es.melrevex.group.domainlayer.repository.RockFmRepository

import org.koin.core.KoinComponent
import org.koin.core.inject

class GetDetailFooterNewsApiUC: UseCase<List<DetailNewsFooterBO>, String>(), KoinComponent {

    /**
     * Resolved lazily by Koin, which must be running before run is first called.
     */
    private val repository: RockFmRepository by inject()

    override suspend fun run(params: String) = repository.getDetailFooterNews(params)

}
