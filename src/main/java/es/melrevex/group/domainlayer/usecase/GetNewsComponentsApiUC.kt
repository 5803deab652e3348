/*
 * Fetches a list of ItemBo by handing the String parameter straight to the repository's
 * getNewsComponents, with no mapping or checks applied to the Either it returns.
 */
package es.melrevex.group.domainlayer.usecase

import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.ItemBo
import es.melrevex.group.domainlayer.repository.RockFmRepository
import org.koin.core.KoinComponent
import org.koin.core.inject

class GetNewsComponentsApiUC : UseCase<List<ItemBo>, String>(), KoinComponent {

    /**
     * Injected lazily by Koin, so the repository is resolved on first use rather than at
     * construction.
     */
    private val repository : RockFmRepository by inject()

    override suspend fun run(params: String): Either<FailureBo, List<ItemBo>> =
        repository.getNewsComponents(params)
}
