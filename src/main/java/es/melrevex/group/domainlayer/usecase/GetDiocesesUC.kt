/*
 * Fetches all dioceses without any input: run ignores its None parameter and returns the
 * repository's result unchanged.
 */
package es.melrevex.group.domainlayer.usecase

import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.DiocesesBo
import es.melrevex.group.domainlayer.repository.RockFmRepository

import org.koin.core.KoinComponent
import org.koin.core.inject

class GetDiocesesUC: UseCase<DiocesesBo, UseCase.None>(), KoinComponent {

    /**
     * Resolved lazily by Koin the first time run reads it.
     */
    private val repository: RockFmRepository by inject()

    override suspend fun run(params: None) = repository.getDioceses()

}
