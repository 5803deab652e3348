/*
 * Fetches the details of one diocese for a string argument by passing it straight to the
 * repository and returning its result.
 */
package es.melrevex.group.domainlayer.usecase

import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.DioceseDetailsBo
import es.melrevex.group.domainlayer.repository.RockFmRepository

import org.koin.core.KoinComponent
import org.koin.core.inject

class GetDioceseDetailsUC: UseCase<DioceseDetailsBo, String>(), KoinComponent {

    /**
     * Looked up from Koin on first access rather than at construction.
     */
    private val repository: RockFmRepository by inject()

    override suspend fun run(params: String) = repository.getDioceseDetails(params)

}
