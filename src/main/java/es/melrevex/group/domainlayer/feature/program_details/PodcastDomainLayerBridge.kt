/*
 * Declares the request for a program's podcasts by url, plus showMediaInfo, inherited from
 * MediaPlayerDataInfo, for handing an episode to the player.
 */
package es.melrevex.group.domainlayer.feature.program_details

import es.melrevex.group.domainlayer.base.BaseDomainLayerBridge
import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.domain.ProgramDetailsBo
import es.melrevex.group.domainlayer.feature.player.MediaPlayerDataInfo
import kotlinx.coroutines.CoroutineScope

/**
 * Podcasts of a program.
 */
interface PodcastDomainLayerBridge : BaseDomainLayerBridge, MediaPlayerDataInfo {
    /**
     * The reply reuses ProgramDetailsBo, and the podcasts are in its items.
     */
    fun requestPodcast(url: String, scope: CoroutineScope, onResult: (Either<FailureBo, ProgramDetailsBo>) -> Unit)
}
