/*
 * Bridges program-details callers to two Koin-injected dependencies: a use case that fetches
 * complete-hours data for a URL, and the player repository. A request hands the URL, the caller's
 * coroutine scope and the callback straight to the use case. Showing media turns one MediaXBo into
 * both the current program and the media info stored on the repository.
 */
package es.melrevex.group.domainlayer.feature.program_details

import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.CompleteHoursBo
import es.melrevex.group.domainlayer.domain.MediaXBo
import es.melrevex.group.domainlayer.domain.mediaXBoToLiveBo
import es.melrevex.group.domainlayer.domain.mediaXBoToMediaInfoBo
import es.melrevex.group.domainlayer.repository.PlayerRepository
import kotlinx.coroutines.CoroutineScope
import org.koin.core.KoinComponent
import org.koin.core.inject
import org.koin.core.qualifier.named

class CompleteHoursDomainLayerBridgeImpl : CompleteHoursDomainLayerBridge, KoinComponent {
    /**
     * Koin resolves this lazily on first access under the qualifier completeHoursApiUC, so a
     * binding with that name must be declared.
     */
    private val completeHours: UseCase<CompleteHoursBo, String> by inject(
        named("completeHoursApiUC")
    )

    private val playerRepository: PlayerRepository by inject()

    override fun requestCompleteHours(
        url: String,
        scope: CoroutineScope,
        onResult: (Either<FailureBo, CompleteHoursBo>) -> Unit
    ) {
        // The scope and callback pass through unchanged; this method adds no result handling of
        // its own.
        completeHours.invoke(scope, url, onResult)
    }

    override fun showMediaPlayerDataInfo(media: MediaXBo?) {
        // media may be null; the conversion extensions receive it as is. The current program is
        // set before the media info.
        playerRepository.setCurrentProgram(media.mediaXBoToLiveBo())
        playerRepository.setMediaInfo(media.mediaXBoToMediaInfoBo())
    }
}
