/*
 * Fetches the menu from RockFmRepository.getMenu, which takes no input (UseCase.None), and returns
 * its Either of failure or MenuBo unchanged.
 */
package es.melrevex.group.domainlayer.usecase

import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.MenuBo
import es.melrevex.group.domainlayer.repository.RockFmRepository
import org.koin.core.KoinComponent
import org.koin.core.inject

class GetMenuApiUC : UseCase<MenuBo, UseCase.None>(), KoinComponent {

    private val repository: RockFmRepository by inject()

    override suspend fun run(params: None): Either<FailureBo, MenuBo> {
        return repository.getMenu()
    }

}
