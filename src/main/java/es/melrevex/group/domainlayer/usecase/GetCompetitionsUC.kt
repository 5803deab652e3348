/*
 * Loads the list of competitions without any input by handing the call straight to the repository
 * and returning its result unchanged.
 */
package es.melrevex.group.domainlayer.usecase

import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.CompetitionBo
import es.melrevex.group.domainlayer.repository.RockFmRepository

import org.koin.core.KoinComponent
import org.koin.core.inject

class GetCompetitionsUC: UseCase<List<CompetitionBo>, UseCase.None>(), KoinComponent {

    /**
     * Koin resolves this lazily on first access, so Koin must be started before run is called.
     */
    private val repository: RockFmRepository by inject()

    override suspend fun run(params: None) = repository.getCompetitions()

}
