/*
 * Loads today's highlights and a bulletin through PlayerHighlightsDomainLayerBridge and publishes
 * a combined list as ScreenState values on one LiveData. getCompleteHoursState creates that
 * LiveData on first use and must run before getBulletin or getStreamingsToday, because their
 * handlers write to it directly. The two requests run independently. Each success handler caches
 * its result in a field and then re-renders the list that getHighlights builds from both caches. A
 * failure, or a mapping that returns null, renders ShowError instead.
 */
package es.melrevex.group.presentationlayer.feature.player.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.domain.BoletinBo
import es.melrevex.group.domainlayer.domain.FeaturedBo
import es.melrevex.group.domainlayer.feature.player.PlayerHighlightsDomainLayerBridge
import es.melrevex.group.presentationlayer.base.BaseMvvmViewModel
import es.melrevex.group.presentationlayer.base.ScreenState
import es.melrevex.group.presentationlayer.domain.BoletinVo
import es.melrevex.group.presentationlayer.domain.FeaturedVo
import es.melrevex.group.presentationlayer.domain.HighLightMediaVo
import es.melrevex.group.presentationlayer.domain.boToVoBulletin
import es.melrevex.group.presentationlayer.domain.boToVoFailure
import es.melrevex.group.presentationlayer.domain.boToVoFeaturedListBo
import es.melrevex.group.presentationlayer.domain.featuredMediaToAsset
import es.melrevex.group.presentationlayer.feature.player.view.adapter.viewtype.ItemHighlightViewType
import es.melrevex.group.presentationlayer.feature.player.view.state.PlayerHighlightsState

class PlayerHighlightsViewModel: BaseMvvmViewModel<PlayerHighlightsDomainLayerBridge, PlayerHighlightsState>() {

    override fun getDomainLayerBridgeId(): String {
        return "highlightDomainBridge"
    }

    private lateinit var state : MutableLiveData<ScreenState<PlayerHighlightsState>>

    /**
     * Cached results of the two requests. Each stays null until its request succeeds with a
     * non-null mapping, and getHighlights reads both.
     */
    private var highlights: List<FeaturedVo>? = null
    private var bulletin: BoletinVo? = null

    private val highlightsDomainBridge: PlayerHighlightsDomainLayerBridge by lazy {
        domainLayerBridge as PlayerHighlightsDomainLayerBridge
    }


    fun getCompleteHoursState(): LiveData<ScreenState<PlayerHighlightsState>> {
        return if (!::state.isInitialized) {
            state = MutableLiveData()
            state
        } else {
            state
        }
    }

    fun getBulletin() {
        highlightsDomainBridge.requestBulletin(
            presenterScope = this,
            response = { it.either(::handleErrorBulletin, ::handleBulletin) }
        )
    }

    fun getStreamingsToday() {
        highlightsDomainBridge.requestHighlights(
            presenterScope = this,
            response = { it.either(::handleErrorStreaming, ::handleStreamingToday) }
        )
    }

    private fun handleStreamingToday(highlights: List<FeaturedBo>) {
        val streamingToday = highlights.boToVoFeaturedListBo()
        this.highlights = streamingToday
        if (streamingToday != null) {
            state.value =
                ScreenState.Render(PlayerHighlightsState.ShowHighlights(getHighlights() ?: emptyList()))
        } else {
            // The mapping returned null and no failure object exists, so FailureBo.Unknow is
            // reported.
            state.value =
                ScreenState.Render(PlayerHighlightsState.ShowError(FailureBo.Unknow.boToVoFailure()))
        }
    }

    private fun handleErrorStreaming(failureBo: FailureBo) {
        Log.d("STREAMING","Error streaming")
        state.value = ScreenState.Render(PlayerHighlightsState.ShowError(failureBo.boToVoFailure()))
    }

    private fun handleBulletin(bulletinBo: BoletinBo?) {
        val bulletin = bulletinBo?.boToVoBulletin()
        this.bulletin = bulletin
        if (bulletin != null) {
            // If the bulletin arrives before the highlights, getHighlights returns null and an
            // empty list is rendered. The bulletin only appears once handleStreamingToday renders
            // again.
            state.value =
                ScreenState.Render(PlayerHighlightsState.ShowHighlights(getHighlights() ?: emptyList()))
        } else {
            state.value =
                ScreenState.Render(PlayerHighlightsState.ShowError(FailureBo.Unknow.boToVoFailure()))
        }
    }

    private fun handleErrorBulletin(failureBo: FailureBo) {
        Log.d("STREAMING","Error bulletin")
        state.value = ScreenState.Render(PlayerHighlightsState.ShowError(failureBo.boToVoFailure()))
    }

    // The bulletin, when loaded, is shown ahead of the media highlights
    private fun getHighlights():MutableList<HighLightMediaVo>?{
       // The list stays null when no highlights are cached, so the bulletin is dropped. For
       // example, 3 featured items plus a bulletin give 4 entries, while a bulletin alone gives
       // null.
       val hlughlights =  highlights?.map { HighLightMediaVo(   ItemHighlightViewType.HighlightViewType.TYPE_MEDIA, it.featuredMediaToAsset()) }?.toMutableList()
        bulletin?.let {
            hlughlights?.add(0, HighLightMediaVo(ItemHighlightViewType.HighlightViewType.TYPE_BULLETIN, it))
        }
        return hlughlights
    }
}
