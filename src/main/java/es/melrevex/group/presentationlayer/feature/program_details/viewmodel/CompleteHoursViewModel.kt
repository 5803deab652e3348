/*
 * Loads a complete-hours page from a URL through the domain bridge, exposes it as screen state,
 * and starts podcast playback. requestCompleteHours passes itself and a callback to the bridge.
 * The callback sends failures, together with the URL, to handleError and successes to
 * handleCorrect; each of these calls the base implementation and then posts a Render state.
 * playPodcastAudio plays the best media it finds through the player bridge and then forwards the
 * media info to the domain bridge. sendAnalytics reports only pages that are CompleteHoursBo.
 */
package es.melrevex.group.presentationlayer.feature.program_details.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.domain.CompleteHoursBo
import es.melrevex.group.domainlayer.domain.PageBo
import es.melrevex.group.domainlayer.feature.player.AudioType
import es.melrevex.group.domainlayer.feature.player.PlayerDomainBridge
import es.melrevex.group.domainlayer.feature.program_details.CompleteHoursDomainLayerBridge
import es.melrevex.group.presentationlayer.base.BaseMvvmViewModelRender
import es.melrevex.group.presentationlayer.base.ScreenState
import es.melrevex.group.presentationlayer.domain.AudioVo
import es.melrevex.group.presentationlayer.domain.CompleteHoursVo
import es.melrevex.group.presentationlayer.domain.MediaXVo
import es.melrevex.group.presentationlayer.domain.boToVoCompleteHours
import es.melrevex.group.presentationlayer.domain.boToVoFailure
import es.melrevex.group.presentationlayer.domain.completeHoursToAudioMediaList
import es.melrevex.group.presentationlayer.domain.voToBoMediaX
import es.melrevex.group.presentationlayer.feature.program_details.view.state.CompleteHoursState
import es.melrevex.group.presentationlayer.utils.MediaUtils

import org.koin.core.inject
import org.koin.core.qualifier.named

class CompleteHoursViewModel :
    BaseMvvmViewModelRender<CompleteHoursDomainLayerBridge, CompleteHoursState>() {

    override fun getDomainLayerBridgeId(): String = "completeHoursDomainLayerBridge"

    private val completeHoursBridge: CompleteHoursDomainLayerBridge by lazy {
        // The cast is resolved on first use, so the base class must have assigned
        // domainLayerBridge by then.
        domainLayerBridge as CompleteHoursDomainLayerBridge
    }

    /**
     * Koin's inject resolves this bean by its qualifier lazily, on first access.
     */
    private val playerBridge: PlayerDomainBridge by inject(named("playerDomainBridge"))

    /**
     * Created on the first read of completeHoursState; the writes in requestCompleteHours and both
     * handlers expect that read to have happened already.
     */
    private lateinit var _completeHoursState: MutableLiveData<ScreenState<CompleteHoursState>>
    val completeHoursState: LiveData<ScreenState<CompleteHoursState>>
        get() {
            if (!::_completeHoursState.isInitialized)
                _completeHoursState = MutableLiveData()

            return _completeHoursState
        }

    fun requestCompleteHours(url: String) {
        completeHoursBridge.requestCompleteHours(
            url,
            this,
            { either ->
                either.either(
                    { failure ->
                        handleError(
                            failure,
                            url
                        )
                    },
                    ::handleCorrect
                )
            }
        )
        _completeHoursState.value = ScreenState.Loading
    }

    fun playPodcastAudio(media: MediaXVo) {
        // When no best media is found, nothing is played, but the media info below is still sent.
        MediaUtils.Presset.getBestMedia(media.media)?.let { bestMedia ->
            playerBridge.playAudio(
                true,
                bestMedia.file,
                AudioType.Podcast,
                null,
                this
            )
        }
        completeHoursBridge.showMediaPlayerDataInfo(media.voToBoMediaX())
    }

    fun getAudioVo(completeHours: CompleteHoursVo, context: Context?): List<AudioVo>? {
        // Returns null when there is no context, since the conversion needs one.
        return context?.let { completeHours.completeHoursToAudioMediaList(it) }
    }

    override fun handleCorrect(correct: PageBo) {
        super.handleCorrect(correct)
        // The success page is handled as a CompleteHoursBo and converted to the view object placed
        // in the Render state.
        val completeHoursVo = (correct as CompleteHoursBo).boToVoCompleteHours()
        _completeHoursState.value = ScreenState.Render(
            CompleteHoursState.ShowCompleteHours(
                completeHoursVo
            )
        )
    }

    override fun handleError(failureBo: FailureBo, url: String) {
        super.handleError(failureBo, url)
        _completeHoursState.value = ScreenState.Render(CompleteHoursState.ShowError(failureBo.boToVoFailure()))
    }

    override fun sendAnalytics(pageBo: PageBo) {
        (pageBo as? CompleteHoursBo)?.let {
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
