/*
 * Declares the request for a news page by url and, through MediaPlayerDataInfo, the handing of one
 * of its media items to the player.
 */
package es.melrevex.group.domainlayer.feature.news

import es.melrevex.group.domainlayer.base.BaseDomainLayerBridge
import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.domain.NewsBo
import es.melrevex.group.domainlayer.feature.player.MediaPlayerDataInfo
import kotlinx.coroutines.CoroutineScope

/**
 * News pages.
 */
interface NewsDomainLayerBridge : BaseDomainLayerBridge, MediaPlayerDataInfo {
    fun requestNews(scope: CoroutineScope, onResult: (Either<FailureBo, NewsBo>) -> Unit, url: String)
}
