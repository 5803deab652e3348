/*
 * Loads the list of news items for a URL by delegating to the use case Koin provides as
 * "newsComponentsApiUc", passing the caller's scope and result callback through.
 */
package es.melrevex.group.domainlayer.feature.news

import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.ItemBo
import kotlinx.coroutines.CoroutineScope
import org.koin.core.inject
import org.koin.core.qualifier.named

class NewsComponentsLayerBridgeImpl : NewsComponentsLayerBridge {

    private val newsUC by inject<UseCase<List<ItemBo>, String>>(named("newsComponentsApiUc"))

    override fun requestNewsComponents(
        scope: CoroutineScope,
        onResult: (Either<FailureBo, List<ItemBo>>) -> Unit,
        url: String
    ) {
        // The URL, declared last, is passed before the callback.
        newsUC(scope, url, onResult)
    }

}
