/*
 * Fetches the menu by invoking the Koin-injected use case named "menuApiUc" with no parameters,
 * delivering success or failure to the caller's callback within the given scope.
 */
package es.melrevex.group.domainlayer.feature.menu

import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.MenuBo
import kotlinx.coroutines.CoroutineScope
import org.koin.core.inject
import org.koin.core.qualifier.named

class MenuDomainLayerBridgeImpl: MenuDomainLayerBridge {

    /**
     * Koin resolves this lazily, on first use.
     */
    private val menu by inject<UseCase<MenuBo, UseCase.None>>(named("menuApiUc"))

    override fun requestMenu(
        scope: CoroutineScope,
        onResult: (Either<FailureBo, MenuBo>) -> Unit
    ) {
        menu(scope, UseCase.None, onResult)
    }

}
