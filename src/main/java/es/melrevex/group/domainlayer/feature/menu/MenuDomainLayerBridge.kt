/*
 * Declares the request for the app menu, which takes no parameters beyond the scope and answers
 * through a callback with a MenuBo or a failure.
 */
package es.melrevex.group.domainlayer.feature.menu

import es.melrevex.group.domainlayer.base.BaseDomainLayerBridge
import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.domain.MenuBo
import kotlinx.coroutines.CoroutineScope

/**
 * The app menu.
 */
interface MenuDomainLayerBridge : BaseDomainLayerBridge {
    fun requestMenu(scope: CoroutineScope, onResult: (Either<FailureBo, MenuBo>) -> Unit)
}
