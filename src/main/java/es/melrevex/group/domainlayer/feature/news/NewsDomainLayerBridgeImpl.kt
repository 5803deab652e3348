/*
 * Bridges two news actions: fetching news for a URL through the Koin use case "newsApiUc", and
 * pushing a selected media item into the player repository as both the current program and its
 * media info.
 */
package es.melrevex.group.domainlayer.feature.news

import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.MediaXBo
import es.melrevex.group.domainlayer.domain.NewsBo
import es.melrevex.group.domainlayer.domain.mediaXBoToLiveBo
import es.melrevex.group.domainlayer.domain.mediaXBoToMediaInfoBo
import es.melrevex.group.domainlayer.repository.PlayerRepository
import kotlinx.coroutines.CoroutineScope
import org.koin.core.inject
import org.koin.core.qualifier.named

class NewsDomainLayerBridgeImpl : NewsDomainLayerBridge {

    private val newsUC by inject<UseCase<NewsBo, String>>(named("newsApiUc"))

    private val playerRepository by inject<PlayerRepository>()

    override fun requestNews(
        scope: CoroutineScope,
        onResult: (Either<FailureBo, NewsBo>) -> Unit,
        url: String
    ) {
        newsUC(scope, url, onResult)
    }

    /**
     * media may be null and is handed to the conversion extensions as is, so their null handling
     * decides what the repository receives.
     */
    override fun showMediaInfo(media: MediaXBo?){
        // Both repository values derive from the same media object; the current program is set
        // before the media info.
        playerRepository.setCurrentProgram(media.mediaXBoToLiveBo())
        playerRepository.setMediaInfo(media.mediaXBoToMediaInfoBo())
    }
}
