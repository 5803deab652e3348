/*
 * Fetches the details of one program by handing its string parameter straight to the
 * RockFmRepository and returning that call's Either result unchanged.
 */
package es.melrevex.group.domainlayer.usecase

import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.ProgramDetailsBo
import es.melrevex.group.domainlayer.repository.RockFmRepository

import org.koin.core.KoinComponent
import org.koin.core.inject

class GetProgramDetailsApiUC : UseCase<ProgramDetailsBo, String>(), KoinComponent {

    /**
     * Koin resolves this lazily on first access, so a RockFmRepository definition must be
     * registered before run is first called.
     */
    private val repository: RockFmRepository by inject()

    override suspend fun run(params: String): Either<FailureBo, ProgramDetailsBo> = repository.getProgramDetails(params)

}
