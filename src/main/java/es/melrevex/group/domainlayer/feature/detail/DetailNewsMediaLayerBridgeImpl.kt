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
     * Resolved lazily by Koin on first use. Unlike the pair taken by DetailNewsLayerBridgeImpl
     * under this qualifier, the parameter here is only the media id.
     */
    private val detailNewsMedia: UseCase<NewsAssetBo, String> by inject(named("detailNewsMediaApiUc"))


    override fun requestMedia(
        scope: CoroutineScope,
        onResult: (Either<FailureBo, NewsAssetBo>) -> Unit,
        mediaId: String
    ) {
        detailNewsMedia(scope, mediaId,onResult)
    }
}
