/*
 * Loads one news media asset by id through its media bridge and publishes either a detail render
 * or an error render through a LiveData. The view reads this through getMediaState. Unlike the
 * footer view model, the LiveData is created when the object is built, so calls may come in any
 * order. No Loading state is ever emitted. Audio playback goes through the Koin-injected player
 * bridge, which also receives the media info.
 */
package es.melrevex.group.presentationlayer.feature.detail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.domain.NewsAssetBo
import es.melrevex.group.domainlayer.feature.detail.DetailNewsMediaLayerBridge
import es.melrevex.group.domainlayer.feature.player.AudioType
import es.melrevex.group.domainlayer.feature.player.PlayerDomainBridge
import es.melrevex.group.presentationlayer.base.BaseMvvmViewModel
import es.melrevex.group.presentationlayer.base.ScreenState
import es.melrevex.group.presentationlayer.domain.NewsAssetVo
import es.melrevex.group.presentationlayer.domain.assetMediaToMediaXVo
import es.melrevex.group.presentationlayer.domain.boToVoFailure
import es.melrevex.group.presentationlayer.domain.boToVoNewsAsset
import es.melrevex.group.presentationlayer.domain.voToBoMediaX
import es.melrevex.group.presentationlayer.feature.detail.view.state.DetailMediaState
import es.melrevex.group.presentationlayer.utils.MediaUtils

import kotlinx.coroutines.CoroutineScope

import org.koin.core.inject
import org.koin.core.qualifier.named

class DetailsNewsMediaViewModel : BaseMvvmViewModel<DetailNewsMediaLayerBridge, DetailMediaState>() {

    override fun getDomainLayerBridgeId(): String {
        return "detailNewsMediaLayerBridge"
    }

    private val detailMediaBridge by lazy { domainLayerBridge as DetailNewsMediaLayerBridge }
    /**
     * Built eagerly, so requestMedia and its handlers can write to it at any time.
     */
    private val state: MutableLiveData<ScreenState<DetailMediaState>> = MutableLiveData()

    val playerBridge: PlayerDomainBridge by inject(named("playerDomainBridge"))

    fun getMediaState(): LiveData<ScreenState<DetailMediaState>> {
        return state
    }

    /**
     * Failures and successes from the bridge each become a Render state: ShowError or
     * ShowDetailMedia.
     */
    fun requestMedia(mediaId: String) {
        detailMediaBridge.requestMedia(
            this,
            { it.either(::handleFailure, ::handleDetailMedia) },
            mediaId
        )
    }


    private fun handleFailure(failure: FailureBo) {
        state.value = ScreenState.Render(DetailMediaState.ShowError(failure.boToVoFailure()))
    }

    private fun handleDetailMedia(asset: NewsAssetBo) {
        state.value = ScreenState.Render(DetailMediaState.ShowDetailMedia(asset.boToVoNewsAsset()))
    }

    /**
     * The caller supplies the coroutine scope for playback.
     */
    fun playAudio(media: NewsAssetVo, scope: CoroutineScope){

        val selectedMedia = MediaUtils.Presset.getBestMedia(media.media)

        // The arguments are autoplay on, Audio type and a delay of 0. If no best media is found, a
        // null file is passed.
        playerBridge.playAudio(
            true,
            selectedMedia?.file,
            AudioType.Audio,
            0L,
            scope
        )
        // The asset's media is converted to a MediaXVo and then to its BO form before it goes to
        // the player bridge.
        playerBridge.showMediaInfo(assetMediaToMediaXVo(media.media).voToBoMediaX())
    }
}
