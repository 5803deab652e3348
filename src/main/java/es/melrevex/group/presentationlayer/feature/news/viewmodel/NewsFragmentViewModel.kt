/*
 * Loads a news page and plays its audio, publishing screen states on a LiveData. requestNews sets
 * Loading, and the bridge callback sends a failure to handleError or the page to handleCorrect,
 * which renders it only when it is a NewsBo. playPodcast and playGoal pick the best media file,
 * start playback on the Koin-injected player bridge, and report the media info to the news bridge.
 * newsState must be read before requestNews, because its getter creates the backing
 * MutableLiveData.
 */
package es.melrevex.group.presentationlayer.feature.news.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.domain.NewsBo
import es.melrevex.group.domainlayer.domain.PageBo
import es.melrevex.group.domainlayer.feature.news.NewsDomainLayerBridge
import es.melrevex.group.domainlayer.feature.player.AudioType
import es.melrevex.group.domainlayer.feature.player.PlayerDomainBridge
import es.melrevex.group.presentationlayer.base.BaseMvvmViewModelRender
import es.melrevex.group.presentationlayer.base.ScreenState
import es.melrevex.group.presentationlayer.domain.GoalVo
import es.melrevex.group.presentationlayer.domain.MediaXVo
import es.melrevex.group.presentationlayer.domain.boToVoFailure
import es.melrevex.group.presentationlayer.domain.boToVoNews
import es.melrevex.group.presentationlayer.domain.goalToMediaXVo
import es.melrevex.group.presentationlayer.domain.voToBoMediaX
import es.melrevex.group.presentationlayer.feature.news.view.state.NewsState
import es.melrevex.group.presentationlayer.utils.MediaUtils

import kotlinx.coroutines.CoroutineScope

import org.koin.core.inject
import org.koin.core.qualifier.named

class NewsFragmentViewModel :
    BaseMvvmViewModelRender<NewsDomainLayerBridge, NewsState>() {

    private val newsDomainBridge by lazy { domainLayerBridge as NewsDomainLayerBridge }

    /**
     * Resolved from Koin by the "playerDomainBridge" qualifier when this property is first used.
     */
    private val playerBridge by inject<PlayerDomainBridge>(
        qualifier = named("playerDomainBridge")
    )

    private lateinit var _newsState: MutableLiveData<ScreenState<NewsState>>
    val newsState: LiveData<ScreenState<NewsState>>
        get() {
            // Creates the MutableLiveData on first read; requestNews writes _newsState directly
            // and needs it to exist.
            if (!::_newsState.isInitialized) {
                _newsState = MutableLiveData()
            }
            return _newsState
        }

    override fun getDomainLayerBridgeId(): String = "newsDomainLayerBridge"

    internal fun requestNews(url: String) {
        newsDomainBridge.requestNews(
            this,
            {
                it.either(
                    { failure -> handleError(failure, url) },
                    ::handleCorrect
                )
            },
            url
        )
        _newsState.value = ScreenState.Loading
    }

    /**
     * With null media, playback gets a null file and the Audio type, and showMediaInfo receives
     * null. Only the type "podcast" maps to Podcast; "audio" and any other type, including null,
     * fall back to Audio. The view model itself is passed as the last argument, where playGoal
     * passes the caller's scope.
     */
    fun playPodcast(media: MediaXVo?) {
        playerBridge.playAudio(
            true,
            MediaUtils.Presset.getBestMedia(media?.media)?.file,
            when (media?.type) {
                "audio" -> AudioType.Audio
                "podcast" -> AudioType.Podcast
                else -> AudioType.Audio
            },
            null,
            this
        )
        newsDomainBridge.showMediaInfo(media?.voToBoMediaX())
    }

    /**
     * Goals always play as Audio, using the coroutine scope the caller supplies.
     */
    fun playGoal(goal: GoalVo, scope: CoroutineScope) {
        playerBridge.playAudio(
            true,
            MediaUtils.Presset.getBestMedia(goal.media)?.file,
            AudioType.Audio,
            null,
            scope
        )
        // The goal is converted to a MediaXVo and then to its domain form before it is reported.
        newsDomainBridge.showMediaInfo(goal.goalToMediaXVo().voToBoMediaX())
    }

    override fun handleCorrect(correct: PageBo) {
        // Base handling runs first; a page that is not a NewsBo then leaves the current state
        // unchanged, so the screen stays in Loading.
        super.handleCorrect(correct)

        val newsBo = correct as? NewsBo
        newsBo?.let {
            _newsState.value = ScreenState.Render(NewsState.ShowNews(newsBo = newsBo.boToVoNews()))
        }
    }

    override fun handleError(failureBo: FailureBo, url: String) {
        super.handleError(failureBo, url)
        _newsState.value = ScreenState.Render(NewsState.ShowError(failureBo.boToVoFailure()))
    }

    override fun sendAnalytics(pageBo: PageBo) {
        (pageBo as? NewsBo)?.let {
            firebaseManager.screenServed(
                id = it.id,
                title = it.title,
                contentUrl = it.contentUrl,
                contentApiUrl = it.contentApiUrl,
                type = it.type,
                analyticsVars = it.analyticsVars
            )
        }
    }
}
