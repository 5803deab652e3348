/*
 * Declares the article detail contract: the article by url, its footer items by url, and one of
 * its media assets by type and id, all answered through callbacks. It also inherits showMediaInfo,
 * so a media item of the article can be handed to the player.
 */
package es.melrevex.group.domainlayer.feature.detail

import es.melrevex.group.domainlayer.base.BaseDomainLayerBridge
import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.domain.DetailNewsBo
import es.melrevex.group.domainlayer.domain.DetailNewsFooterBO
import es.melrevex.group.domainlayer.domain.NewsAssetBo
import es.melrevex.group.domainlayer.feature.player.MediaPlayerDataInfo
import kotlinx.coroutines.CoroutineScope

/**
 * Article detail, its footer and its media.
 */
interface DetailNewsLayerBridge : BaseDomainLayerBridge, MediaPlayerDataInfo {
    fun requestDetailNews(presenterScope: CoroutineScope, response: (Either<FailureBo, DetailNewsBo>) -> Unit, url: String)
    fun requestDetailFooterNews(scope: CoroutineScope, onResult: (Either<FailureBo, List<DetailNewsFooterBO>>) -> Unit, url: String)
    /**
     * Needs both mediaType and mediaId, unlike DetailNewsMediaLayerBridge.requestMedia, which
     * takes only the id.
     */
    fun requestMedia(scope: CoroutineScope, onResult: (Either<FailureBo, NewsAssetBo>) -> Unit, mediaType: String, mediaId: String)
}
