/*
 * Loads a program's podcast page through a domain bridge, exposes the outcome as screen states,
 * and starts audio playback for a chosen media item. requestPodcast passes the URL to the bridge
 * and marks the state Loading. The bridge's callback sends failures to handleError and successes
 * to handleCorrect, and each of them posts a Render state into the same LiveData. That LiveData is
 * only created by the podcastState getter, so the getter must be read before a request is made.
 */
package es.melrevex.group.presentationlayer.feature.program_details.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.domain.PageBo
import es.melrevex.group.domainlayer.domain.ProgramDetailsBo
import es.melrevex.group.domainlayer.feature.player.AudioType
import es.melrevex.group.domainlayer.feature.player.PlayerDomainBridge
import es.melrevex.group.domainlayer.feature.program_details.PodcastDomainLayerBridge
import es.melrevex.group.presentationlayer.base.BaseMvvmViewModelRender
import es.melrevex.group.presentationlayer.base.ScreenState
import es.melrevex.group.presentationlayer.domain.AudioVo
import es.melrevex.group.presentationlayer.domain.MediaXVo
import es.melrevex.group.presentationlayer.domain.ProgramDetailsVo
import es.melrevex.group.presentationlayer.domain.boToVoFailure
import es.melrevex.group.presentationlayer.domain.boToVoProgramDetails
import es.melrevex.group.presentationlayer.domain.programDetailsToAudioMediaList
import es.melrevex.group.presentationlayer.domain.voToBoMediaX
import es.melrevex.group.presentationlayer.feature.program_details.view.state.PodcastState
import es.melrevex.group.presentationlayer.utils.MediaUtils
import org.koin.core.inject
import org.koin.core.qualifier.named

class PodcastFragmentViewModel:
    BaseMvvmViewModelRender<PodcastDomainLayerBridge, PodcastState>() {

    companion object {
        const val TAG = "PodcastViewModel"
    }
    /**
     * Resolved through Koin by its named qualifier and kept apart from the page bridge that the
     * base class supplies; it is used only to start playback.
     */
    private val playerBridge by inject<PlayerDomainBridge>(named("playerDomainBridge"))

    private lateinit var _podcastState: MutableLiveData<ScreenState<PodcastState>>

    /**
     * Cast once on first use, so the base class's bridge must be a PodcastDomainLayerBridge or the
     * first access throws.
     */
    private val podcastBridge: PodcastDomainLayerBridge by lazy { domainLayerBridge as PodcastDomainLayerBridge }

    val podcastState: LiveData<ScreenState<PodcastState>>
        get() {
            // requestPodcast and the handlers write _podcastState directly, so they throw if they
            // run before anything has read this property.
            if (!::_podcastState.isInitialized)
                _podcastState = MutableLiveData()
            return _podcastState
        }

    override fun getDomainLayerBridgeId(): String = "podcastDomainLayerBridge"

    fun requestPodcast(url: String) {
        podcastBridge.requestPodcast(url, this) { result ->
            result.either(
                { failure -> handleError(failure, url) },
                ::handleCorrect
            )
        }
        // Set after the request is handed to the bridge; the callback later replaces it with a
        // podcast or error Render state.
        _podcastState.value = ScreenState.Loading
    }

    override fun handleCorrect(correct: PageBo) {
        super.handleCorrect(correct)
        // Unchecked cast: any PageBo other than ProgramDetailsBo throws here. The false flag
        // differs from the true that ProgramDetailsViewModel passes.
        val podcastVo = (correct as ProgramDetailsBo).boToVoProgramDetails(false)
        _podcastState.value = ScreenState.Render(PodcastState.ShowPodcasts(podcastVo))
    }

    fun getAudioVo(programDetails: ProgramDetailsVo, context: Context?): List<AudioVo>? {
        // With no context, no list is built and null is returned.
        context?.apply { return programDetailsToAudioMediaList(programDetails, this) } ?: return null
    }

    fun playPodcastAudio(media: MediaXVo) {
        // When no media is picked, nothing is played, but the media info is still sent to the page
        // bridge below.
        val bestMedia = MediaUtils.Presset.getBestMedia(media.media)
        bestMedia?.let {
            playerBridge.playAudio(true, it.file, AudioType.Podcast, null, this)
        }
        podcastBridge.showMediaInfo(media.voToBoMediaX())
    }

    override fun handleError(failureBo: FailureBo, url: String) {
        super.handleError(failureBo, url)
        _podcastState.value = ScreenState.Render(PodcastState.ShowError(failureBo.boToVoFailure()))
    }

    override fun sendAnalytics(pageBo: PageBo) {
        // Pages that are not program details send no screen event.
        val programDetailsBo = pageBo as? ProgramDetailsBo
        programDetailsBo?.let {
            firebaseManager.screenServed(
                it.id,
                it.title,
                it.contentUrl,
                it.contentApiUrl,
                it.type,
                it.analyticsVars
            )
        }
    }
}
