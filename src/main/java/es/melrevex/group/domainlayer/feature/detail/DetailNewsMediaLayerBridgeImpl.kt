package es.melrevex.group.domainlayer.feature.detail

import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.NewsAssetBo
import kotlinx.coroutines.CoroutineScope
import org.koin.core.KoinComponent
import org.koin.core.inject
import org.koin.core.qualifier.named

/**
 * Implementation of bridge
 */
internal class DetailNewsMediaLayerBridgeImpl : DetailNewsMediaLayerBridge, KoinComponent {

    /**
     * Resolved lazily by Koin on first use. The use case under this qualifier takes the (type, id)
     * pair that DetailNewsLayerBridgeImpl sends; here no media type is known, so it is empty.
     */
    private val detailNewsMedia: UseCase<NewsAssetBo, Pair<String, String>> by inject(named("detailNewsMediaApiUc"))


    override fun requestMedia(
        scope: CoroutineScope,
        onResult: (Either<FailureBo, NewsAssetBo>) -> Unit,
        mediaId: String
    ) {
        detailNewsMedia(scope, Pair("", mediaId),onResult)
    }
}
