/*
 * Serves podcast requests by delegating a URL, a coroutine scope and a result callback to a use
 * case injected by name. It also pushes one MediaXBo into the player repository as both current
 * program and media info. It mirrors the complete-hours bridge, with a different use case.
 */
package es.melrevex.group.domainlayer.feature.program_details

import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.MediaXBo
import es.melrevex.group.domainlayer.domain.ProgramDetailsBo
import es.melrevex.group.domainlayer.domain.mediaXBoToLiveBo
import es.melrevex.group.domainlayer.domain.mediaXBoToMediaInfoBo
import es.melrevex.group.domainlayer.repository.PlayerRepository
import kotlinx.coroutines.CoroutineScope
import org.koin.core.KoinComponent
import org.koin.core.inject
import org.koin.core.qualifier.named

class PodcastDomainLayerBridgeImpl : PodcastDomainLayerBridge, KoinComponent {
    /**
     * This is looked up lazily by the qualifier podcastApiUC; a missing binding fails only on
     * first use.
     */
    private val podcast: UseCase<ProgramDetailsBo, String> by inject(
        named("podcastApiUC")
    )

    private val playerRepository: PlayerRepository by inject()

    override fun requestPodcast(
        url: String,
        scope: CoroutineScope,
        onResult: (Either<FailureBo, ProgramDetailsBo>) -> Unit
    ) {
        // Either outcome is left to the use case and the caller's callback.
        podcast.invoke(scope, url, onResult)
    }

    override fun showMediaInfo(media: MediaXBo?) {
        // Both conversions start from the same nullable media, in this fixed order.
        playerRepository.setCurrentProgram(media.mediaXBoToLiveBo())
        playerRepository.setMediaInfo(media.mediaXBoToMediaInfoBo())
    }
}
