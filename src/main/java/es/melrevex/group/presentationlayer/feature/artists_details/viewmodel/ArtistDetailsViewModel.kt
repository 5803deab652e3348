/*
 * Drives the artist details screen. requestArtistDetails hands a URL to the domain bridge, and the
 * bridge's callback result is split into either a failure or a page. A page that is an
 * ArtistDetailsBo is mapped to a view object and pushed as a ShowArtistDetails render state. A
 * failure is mapped and pushed as ShowError. The screen observes a single LiveData, which is
 * created on first access through getArtistDetailsState.
 */
package es.melrevex.group.presentationlayer.feature.artists_details.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.domain.ArtistDetailsBo
import es.melrevex.group.domainlayer.domain.PageBo
import es.melrevex.group.domainlayer.feature.artist_details.ArtistDetailsDomainLayerBridge
import es.melrevex.group.presentationlayer.base.BaseMvvmViewModelRender
import es.melrevex.group.presentationlayer.base.BaseState
import es.melrevex.group.presentationlayer.base.ScreenState
import es.melrevex.group.presentationlayer.domain.boToVoArtistDetails
import es.melrevex.group.presentationlayer.domain.boToVoFailure
import es.melrevex.group.presentationlayer.feature.artists_details.view.state.ArtistDetailsState

class ArtistDetailsViewModel :
    BaseMvvmViewModelRender<ArtistDetailsDomainLayerBridge, ArtistDetailsState>() {

    /**
     * Created lazily by getArtistDetailsState, while handleCorrect and handleError write to it
     * directly. That getter must therefore run before any result arrives, or the lateinit access
     * throws.
     */
    private lateinit var state: MutableLiveData<ScreenState<ArtistDetailsState>>

    private val artistDetailsBridge by lazy {
        domainLayerBridge as ArtistDetailsDomainLayerBridge
    }

    private var currentUrl = ""

    fun getArtistDetailsState(): LiveData<ScreenState<ArtistDetailsState>> {
        if (!::state.isInitialized) {
            state = MutableLiveData()
        }
        return state
    }

    /**
     * After the base handling, only an ArtistDetailsBo produces a render state. Any other PageBo
     * leaves the state unchanged.
     */
    override fun handleCorrect(correct: PageBo) {
        super.handleCorrect(correct)
        (correct as? ArtistDetailsBo)?.let {
            state.value = ScreenState.Render(ArtistDetailsState.ShowArtistDetails(it.boToVoArtistDetails()))
        }
    }

    override fun handleError(failureBo: FailureBo, url: String) {
        super.handleError(failureBo, url)
        state.value =
            ScreenState.Render(ArtistDetailsState.ShowError(failureBo.boToVoFailure()))
    }

    override fun sendAnalytics(pageBo: PageBo) {
        (pageBo as? ArtistDetailsBo)?.let {
            firebaseManager.screenServed(
                it.id,
                it.name,
                it.contentUrl,
                it.contentApiUrl,
                it.type,
                it.analyticsVars
            )
        }
    }

    /**
     * The url is stored in currentUrl and also captured by the callback's error branch, so
     * handleError receives the same url that was requested.
     */
    fun requestArtistDetails(url: String) {
        currentUrl = url
        artistDetailsBridge.requestArtistDetails(url, this) { data ->
            data.either({ result: FailureBo -> handleError(result, url) }, ::handleCorrect)
        }
    }

    override fun getDomainLayerBridgeId(): String = "artistDetailsDomainLayerBridge"
}
