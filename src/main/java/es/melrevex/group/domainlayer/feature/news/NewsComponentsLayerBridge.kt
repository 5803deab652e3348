/*
 * Declares the request for a list of ItemBo at a component url, returned through the callback or
 * replaced by a failure.
 */
package es.melrevex.group.domainlayer.feature.news

import es.melrevex.group.domainlayer.base.BaseDomainLayerBridge
import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.domain.ItemBo
import kotlinx.coroutines.CoroutineScope

/**
 * Component item lists.
 */
interface NewsComponentsLayerBridge : BaseDomainLayerBridge {
    fun requestNewsComponents(scope: CoroutineScope, onResult: (Either<FailureBo, List<ItemBo>>) -> Unit, url: String)
}
