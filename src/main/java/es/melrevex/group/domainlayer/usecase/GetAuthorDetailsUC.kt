/*
 * Use case that fetches author details for a string parameter, delegating entirely to the
 * repository and passing back its FailureBo or AuthorDetailBo result.
 */
package es.melrevex.group.domainlayer.usecase

import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.AuthorDetailBo
import es.melrevex.group.domainlayer.repository.RockFmRepository
import org.koin.core.KoinComponent
import org.koin.core.inject

class GetAuthorDetailsUC: UseCase<AuthorDetailBo, String>(), KoinComponent {

    /**
     * Injected lazily through Koin, so a missing binding shows up only when run first reads it.
     */
    private val repository: RockFmRepository by inject()

    override suspend fun run(params: String): Either<FailureBo, AuthorDetailBo> = repository.getAuthorDetails(params)
}
