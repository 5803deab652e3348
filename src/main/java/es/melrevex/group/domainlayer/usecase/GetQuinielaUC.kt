/*
 * Fetches a quiniela from the BeSoccerRepository for the given string parameter and passes its
 * Either result through untouched.
 */
package es.melrevex.group.domainlayer.usecase

import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.QuinielaBo
import es.melrevex.group.domainlayer.repository.BeSoccerRepository

import org.koin.core.KoinComponent
import org.koin.core.inject

class GetQuinielaUC : UseCase<QuinielaBo, String>(), KoinComponent {

    /**
     * The BeSoccerRepository is lazily resolved from Koin on first access, so its definition must
     * already be loaded when run is called.
     */
    private val repository: BeSoccerRepository by inject()

    override suspend fun run(params: String): Either<FailureBo, QuinielaBo> = repository.getQuiniela(params)

}
