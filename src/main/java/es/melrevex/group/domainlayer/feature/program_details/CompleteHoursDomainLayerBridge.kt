/*
 * Declares loading a program's complete hours by url and passing a chosen media item to the
 * player.
 */
package es.melrevex.group.domainlayer.feature.program_details

import es.melrevex.group.domainlayer.base.BaseDomainLayerBridge
import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.domain.CompleteHoursBo
import es.melrevex.group.domainlayer.domain.MediaXBo
import kotlinx.coroutines.CoroutineScope

/**
 * Complete hours of a program.
 */
interface CompleteHoursDomainLayerBridge : BaseDomainLayerBridge {
    fun requestCompleteHours(url: String, scope: CoroutineScope, onResult: (Either<FailureBo, CompleteHoursBo>) -> Unit)
    /**
     * Has the same shape as MediaPlayerDataInfo.showMediaInfo and also accepts null, but is
     * declared here under its own name.
     */
    fun showMediaPlayerDataInfo(media: MediaXBo?)
}
