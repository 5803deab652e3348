/*
 * Fetches complete hours for one string argument by passing it unchanged to the repository and
 * returning the repository's result as is.
 */
package es.melrevex.group.domainlayer.usecase

import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.CompleteHoursBo
import es.melrevex.group.domainlayer.repository.RockFmRepository

import org.koin.core.KoinComponent
import org.koin.core.inject

class GetCompleteHoursApiUC: UseCase<CompleteHoursBo, String>(), KoinComponent {

    /**
     * Looked up from Koin only when run first touches it, not when the use case is constructed.
     */
    private val repository: RockFmRepository by inject()

    override suspend fun run(params: String) = repository.getCompleteHours(params)

}
