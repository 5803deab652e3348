/*
 * Drives the news detail footer screen. It asks the detail news bridge for footer items by url and
 * publishes Loading, then a footer or error render state, through one LiveData. That LiveData is
 * created only inside getNewsState, so the view must call getNewsState before
 * requestDetailFooterNews, or any write to the state fails. The view model also starts podcast
 * playback through an injected player bridge, shows media info through the news bridge, and
 * reports served news pages to analytics.
 */
package es.melrevex.group.presentationlayer.feature.detail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.domain.DetailNewsFooterBO
import es.melrevex.group.domainlayer.domain.NewsBo
import es.melrevex.group.domainlayer.domain.PageBo
import es.melrevex.group.domainlayer.feature.detail.DetailNewsLayerBridge
import es.melrevex.group.domainlayer.feature.player.AudioType
import es.melrevex.group.domainlayer.feature.player.PlayerDomainBridge
import es.melrevex.group.presentationlayer.base.BaseMvvmViewModelRender
import es.melrevex.group.presentationlayer.base.ScreenState
import es.melrevex.group.presentationlayer.domain.MediaXVo
import es.melrevex.group.presentationlayer.domain.boToVoFailure
import es.melrevex.group.presentationlayer.domain.voToBoMediaX
import es.melrevex.group.presentationlayer.feature.detail.view.state.DetailState
import es.melrevex.group.presentationlayer.utils.MediaUtils

import org.koin.core.inject
import org.koin.core.qualifier.named

class DetailsNewsFooterFragmentViewModel : BaseMvvmViewModelRender<DetailNewsLayerBridge, DetailState>() {


    override fun getDomainLayerBridgeId(): String {
        return "detailNewsLayerBridge"
    }

    /**
     * Lazy cast of the base class's generic bridge to the detail-news bridge type.
     */
    private val newsDetailBridge by lazy { domainLayerBridge as DetailNewsLayerBridge }
    private lateinit var _detailState: MutableLiveData<ScreenState<DetailState>>

    // injectando playerBridge del Scope
    private val playerBridge: PlayerDomainBridge by inject(named("playerDomainBridge"))

    /**
     * Creates the LiveData on first call and returns that same instance on every later call.
     */
    fun getNewsState(): LiveData<ScreenState<DetailState>> {
        if (!::_detailState.isInitialized) {
            _detailState = MutableLiveData()
        }

        return _detailState
    }


    /**
     * The bridge callback is an Either: failures go to handleError together with the url, and
     * successes go to handleCorrect.
     */
    internal fun requestDetailFooterNews(url: String) {

        newsDetailBridge.requestDetailFooterNews(
            this,
            {
                it.either({ failure -> handleError(failure, url) }, ::handleCorrect)
            },
            url
        )
        // Loading is set only after the request has been issued.
        _detailState.value = ScreenState.Loading
    }

    private fun handleCorrect(correct: List<DetailNewsFooterBO>) {
        _detailState.value =
            ScreenState.Render(
                DetailState.ShowFooterDetail(correct)
            )
    }

    /**
     * Runs the base handling first, then renders the failure converted to its view form.
     */
    override fun handleError(failureBo: FailureBo, url: String) {
        super.handleError(failureBo, url)
        _detailState.value =
            ScreenState.Render(
                DetailState.ShowError(failureBo.boToVoFailure())
            )

    }

    /**
     * Picks the preferred media entry. If none is found, nothing plays, but the media info is
     * still shown.
     */
    fun playPodcastAudio(media: MediaXVo) {

        val selectedMedia = MediaUtils.Presset.getBestMedia(media.media)

        if (selectedMedia != null)
            playerBridge.playAudio(
                autoPlay = true,
                url = selectedMedia.file,
                audioType = AudioType.Podcast,
                delay = null,
                scope = this
            )

        newsDetailBridge.showMediaInfo(media.voToBoMediaX())
    }

    /**
     * Only pages that are NewsBo are reported; any other PageBo is ignored.
     */
    override fun sendAnalytics(pageBo: PageBo) {
        (pageBo as? NewsBo)?.let {
            firebaseManager.screenServed(it.id, it.title, it.contentUrl, it.contentApiUrl, it.type, it.analyticsVars)
        }
    }
}
