/*
 * Declares a single request for an article media asset, keyed only by its id.
 */
package es.melrevex.group.domainlayer.feature.detail

import es.melrevex.group.domainlayer.base.BaseDomainLayerBridge
import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.domain.NewsAssetBo
import kotlinx.coroutines.CoroutineScope

/**
 * A media asset of an article.
 */
interface DetailNewsMediaLayerBridge : BaseDomainLayerBridge {
    /**
     * onResult gets a failure or a NewsAssetBo.
     */
    fun requestMedia(scope: CoroutineScope, onResult: (Either<FailureBo, NewsAssetBo>) -> Unit, mediaId: String)
}
