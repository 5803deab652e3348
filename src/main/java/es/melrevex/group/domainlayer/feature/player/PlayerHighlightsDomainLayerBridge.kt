/*
 * The player's domain contract: each request runs in the caller's coroutine scope and reports back
 * through a callback holding either a FailureBo or the data.
 */
package es.melrevex.group.domainlayer.feature.player

import es.melrevex.group.domainlayer.base.BaseDomainLayerBridge
import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.domain.BoletinBo
import es.melrevex.group.domainlayer.domain.FeaturedBo
import kotlinx.coroutines.CoroutineScope

/**
 * Highlights and bulletin of the full player.
 */
interface PlayerHighlightsDomainLayerBridge : BaseDomainLayerBridge {
    /**
     * A successful answer always carries a list, possibly empty.
     */
    fun requestHighlights(presenterScope: CoroutineScope, response: (Either<FailureBo, List<FeaturedBo>>) -> Unit)
    /**
     * A successful answer may carry a null bulletin, so callers must handle its absence.
     */
    fun requestBulletin(presenterScope: CoroutineScope, response: (Either<FailureBo, BoletinBo?>) -> Unit)
}
