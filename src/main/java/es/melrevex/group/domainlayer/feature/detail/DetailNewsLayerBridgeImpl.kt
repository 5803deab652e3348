/*
 * Routes detail-screen requests to use cases and a player repository, which Koin resolves lazily
 * by qualifier name on first access. The article, footer and media requests each pass the caller's
 * scope, key and callback unchanged to one use case, so results reach the caller only through
 * onResult. showMediaInfo instead converts one media item and writes it into the player
 * repository.
 */
package es.melrevex.group.domainlayer.feature.detail

import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.DetailNewsBo
import es.melrevex.group.domainlayer.domain.DetailNewsFooterBO
import es.melrevex.group.domainlayer.domain.MediaXBo
import es.melrevex.group.domainlayer.domain.NewsAssetBo
import es.melrevex.group.domainlayer.domain.mediaXBoToLiveBo
import es.melrevex.group.domainlayer.domain.mediaXBoToMediaInfoBo
import es.melrevex.group.domainlayer.repository.PlayerRepository
import kotlinx.coroutines.CoroutineScope
import org.koin.core.KoinComponent
import org.koin.core.inject
import org.koin.core.qualifier.named

/**
 * Implementation of bridge
 */
internal class DetailNewsLayerBridgeImpl : DetailNewsLayerBridge, KoinComponent {

    /**
     * The qualifier string must match a Koin definition, or resolution fails on the first request
     * rather than at construction.
     */
    private val detailNews: UseCase<DetailNewsBo, String> by inject(named("detailNewsApiUc"))

    private val detailFooterNews: UseCase<List<DetailNewsFooterBO>, String> by inject(named("detailFooterNewsApiUc"))

    private val playerRepository: PlayerRepository by inject()

    private val detailNewsMedia: UseCase<NewsAssetBo, Pair<String, String>> by inject(named("detailNewsMediaApiUc"))

    override fun requestDetailNews(
        scope: CoroutineScope,
        onResult: (Either<FailureBo, DetailNewsBo>) -> Unit,
        url: String
    ) {
        detailNews(scope, url, onResult)
    }

    override fun requestDetailFooterNews(
        scope: CoroutineScope,
        onResult: (Either<FailureBo, List<DetailNewsFooterBO>>) -> Unit,
        url: String
    ) {
        detailFooterNews(scope, url, onResult)
    }

    /**
     * Media may be null; both conversion extensions are called on the nullable receiver.
     */
    override fun showMediaInfo(media: MediaXBo?) {
        playerRepository.setCurrentProgram(media.mediaXBoToLiveBo())
        playerRepository.setMediaInfo(media.mediaXBoToMediaInfoBo())
    }

    override fun requestMedia(
        scope: CoroutineScope,
        onResult: (Either<FailureBo, NewsAssetBo>) -> Unit,
        mediaType: String,
        mediaId: String
    ) {
        // Pair order is type then id, the same order the media-only bridge sends.
        detailNewsMedia(scope, Pair(mediaType, mediaId),onResult)
    }
}
