/*
 * Use case with no input that loads the bishops, returning whatever Either of FailureBo or
 * BishopsBo the repository gives.
 */
package es.melrevex.group.domainlayer.usecase

import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.BishopsBo
import es.melrevex.group.domainlayer.repository.RockFmRepository
import org.koin.core.KoinComponent
import org.koin.core.inject

class GetBishopsUC: UseCase<BishopsBo, UseCase.None>(), KoinComponent {

    /**
     * Koin resolves this lazily, the first time run reads it.
     */
    private val repository: RockFmRepository by inject()

    override suspend fun run(params: None): Either<FailureBo, BishopsBo> = repository.getBishops()
}
