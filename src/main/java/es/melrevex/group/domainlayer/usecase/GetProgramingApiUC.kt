/*
 * Loads the programing data from the RockFmRepository and returns its Either result unchanged,
 * with no input of its own.
 */
package es.melrevex.group.domainlayer.usecase

import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.ProgramingBo
import es.melrevex.group.domainlayer.repository.RockFmRepository

import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * With UseCase.None as the parameter type, callers pass a placeholder that run never reads.
 */
class GetProgramingApiUC : UseCase<ProgramingBo, UseCase.None>(), KoinComponent {

    /**
     * Koin resolves this lazily on first access, so the repository must be registered before run
     * executes.
     */
    private val repository: RockFmRepository by inject()

    override suspend fun run(params: UseCase.None): Either<FailureBo, ProgramingBo> = repository.getPrograming()

}
