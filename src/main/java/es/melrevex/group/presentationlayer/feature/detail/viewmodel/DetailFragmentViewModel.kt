/*
 * Drives a news detail screen. requestDetail asks the detail bridge for a detail by URL and
 * publishes Loading. On success it converts the detail to paragraph view objects, renders them and
 * stores them in currentDetail. It then fetches an asset for each media paragraph, and handleMedia
 * merges each asset into the matching paragraph and republishes the whole detail. Separately, it
 * starts audio through the player bridge and moves a header media index up or down.
 */
package es.melrevex.group.presentationlayer.feature.detail.viewmodel

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.domain.AssetMediaBo
import es.melrevex.group.domainlayer.domain.DetailNewsBo
import es.melrevex.group.domainlayer.domain.NewsAssetBo
import es.melrevex.group.domainlayer.feature.detail.DetailNewsLayerBridge
import es.melrevex.group.domainlayer.feature.player.AudioType
import es.melrevex.group.domainlayer.feature.player.PlayerDomainBridge
import es.melrevex.group.presentationlayer.base.BaseMvvmViewModel
import es.melrevex.group.presentationlayer.base.ScreenState
import es.melrevex.group.presentationlayer.domain.DetailNewsParagraphsVo
import es.melrevex.group.presentationlayer.domain.GoalVo
import es.melrevex.group.presentationlayer.domain.MediaXVo
import es.melrevex.group.presentationlayer.domain.ParagraphMediaVo
import es.melrevex.group.presentationlayer.domain.boToVoDetailNewsParagraphs
import es.melrevex.group.presentationlayer.domain.boToVoFailure
import es.melrevex.group.presentationlayer.domain.boToVoNewsAsset
import es.melrevex.group.presentationlayer.domain.goalToMediaXVo
import es.melrevex.group.presentationlayer.domain.voToBoMediaX
import es.melrevex.group.presentationlayer.feature.detail.view.state.DetailState
import es.melrevex.group.presentationlayer.feature.search.view.adapter.viewtype.ItemSearchViewType
import es.melrevex.group.presentationlayer.utils.MediaUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.core.inject
import org.koin.core.qualifier.named

class DetailFragmentViewModel : BaseMvvmViewModel<DetailNewsLayerBridge, DetailState>() {
    override fun getDomainLayerBridgeId(): String =
        "detailNewsLayerBridge"
    /**
     * Lazy, so the base class's domainLayerBridge is cast only on first use, after the base has it
     * ready.
     */
    private val detailBridge by lazy {
        domainLayerBridge as DetailNewsLayerBridge
    }
    private val playerBridge by inject<PlayerDomainBridge>(qualifier = named("playerDomainBridge"))
    /**
     * The getter creates the LiveData on first read, so detailState must be read (for example
     * observed) before requestDetail or handleFailure write _detailState, or the lateinit access
     * throws.
     */
    val detailState: LiveData<ScreenState<DetailState>>
        get() {
            if (!::_detailState.isInitialized) {
                _detailState = MutableLiveData()
            }
            return _detailState
        }
    lateinit var _detailState: MutableLiveData<ScreenState<DetailState>>
    /**
     * Starts at 0; nextMedia and previousMedia do not clamp it, so callers must keep it within the
     * header's media count.
     */
    private val currentMediaHeader = MutableLiveData(0)
    val currentMedia: LiveData<Int> get() = currentMediaHeader

    fun requestDetail(urlDetail: String) {
        detailBridge.requestDetailNews(this, {
            it.either(::handleFailure, ::handleDetail)
        }, urlDetail)
        // Uses value, not postValue, so requestDetail must be called on the main thread.
        _detailState.value = ScreenState.Loading
    }

    /**
     * Latest rendered detail; every media merge reads it and replaces it, so it must be set before
     * any media result is handled.
     */
    var currentDetail: DetailNewsParagraphsVo? = null
    internal fun handleDetail(detailNews: DetailNewsBo) {
        // Conversion runs on the Default dispatcher, which is why results are published with
        // postValue here.
        viewModelScope.launch(Dispatchers.Default) {
            val detailVo = detailNews.boToVoDetailNewsParagraphs()
            _detailState.postValue(ScreenState.Render(DetailState.ShowDetail(detailVo)))
            currentDetail = detailVo
            detailVo.content.forEach {
                // Only media paragraphs are expected to be ParagraphMediaVo; the cast below relies
                // on that.
                if (it.viewTypeId == ItemSearchViewType.MediaItem().viewTypeId) {
                    // Image-music paragraphs already carry their file in the id, so no request is needed
                    if (it is ParagraphMediaVo && it.type == "image-music") handleMedia(
                        NewsAssetBo(
                            type = "image",
                            hideComments = false,
                            media = listOf(AssetMediaBo(file = it.id))
                        )
                    )
                    else
                        detailBridge.requestMedia(this@DetailFragmentViewModel, {
                            // Other media paragraphs are fetched by type and id; a null type is
                            // sent as an empty string.
                            it.either(::handleFailureMedia, ::handleMedia)
                        }, (it as ParagraphMediaVo).type ?: "", it.id)
                }
            }
        }


    }

    /**
     * A failed media fetch is only logged; that paragraph keeps its unfetched content.
     */
    internal fun handleFailureMedia(failureBo: FailureBo) {
        Log.d("failuremedia", failureBo.toString())
    }

    /**
     * Merges one fetched asset into the matching media paragraph of currentDetail, leaving all
     * other paragraphs as they are.
     */
    internal fun handleMedia(asset: NewsAssetBo) {
        val assetVo = asset.boToVoNewsAsset()

        // Local copy of the var so the null check below lets it be used as non-null.
        val currentDetail = currentDetail

        val content = currentDetail?.content

        // With no detail stored yet there is nothing to merge into, and newContent stays null.
        val newContent = if (currentDetail != null && content != null) {
            content.map {
                if (it.viewTypeId == ItemSearchViewType.MediaItem().viewTypeId) {
                    it as ParagraphMediaVo
                    // Two matching rules: ids containing "resources" match on the asset's first
                    // media file, and other ids are parsed as an integer and compared with
                    // asset.id.
                    if (it.id.contains("resources")) {
                        // first() throws if asset.media is an empty list; a null media list only
                        // makes the comparison false.
                        if (it.id == asset.media?.first()?.file)
                            // url and image both come from the best media of the first non-null
                            // list among media, image and thumb: url takes its file and image
                            // takes its thumb.
                            it.copy(
                                id = it.id,
                                url = MediaUtils.Presset.getBestMedia(
                                    assetVo.media
                                        ?: assetVo.image
                                        ?: assetVo.thumb
                                )?.file,
                                type = asset.type,
                                shortTitle = asset.shortTitle,
                                title = asset.title,
                                footer = asset.footer,
                                author = asset.author,
                                source = asset.source,
                                image = MediaUtils.Presset.getBestMedia(
                                    assetVo.media
                                        ?: assetVo.image
                                        ?: assetVo.thumb
                                )?.thumb,
                                media = assetVo.media
                            )
                        else
                            it
                    } else {
                        // For example, paragraph id "123" matches an asset whose id is 123; a
                        // non-numeric id parses to null.
                        if (it.id.toIntOrNull() == asset.id)
                            it.copy(
                                id = it.id,
                                url = MediaUtils.Presset.getBestMedia(
                                    assetVo.media
                                        ?: assetVo.image
                                        ?: assetVo.thumb
                                )?.file,
                                type = asset.type,
                                shortTitle = asset.shortTitle,
                                title = asset.title,
                                footer = asset.footer,
                                author = asset.author,
                                source = asset.source,
                                image = MediaUtils.Presset.getBestMedia(
                                    assetVo.media
                                        ?: assetVo.image
                                        ?: assetVo.thumb
                                )?.thumb,
                                media = assetVo.media
                            )
                        else
                            it
                    }
                } else
                    it
            }
        } else null
        // Each response republishes the full detail and stores it, so later merges build on
        // earlier ones; if no detail is stored, nothing is posted.
        this.currentDetail?.copy(content = newContent ?: emptyList())?.let {
            _detailState.postValue(ScreenState.Render(DetailState.ShowDetail(it)))
            this.currentDetail = it
        }

    }

    /**
     * Uses value, so this callback must arrive on the main thread.
     */
    internal fun handleFailure(failureBo: FailureBo) {
        _detailState.value =
            ScreenState.Render(DetailState.ShowError(failureBo.boToVoFailure()))
    }

    /**
     * Audio starts only when a best media entry exists, but the media info is shown either way.
     */
    fun playPodcastAudio(media: MediaXVo) {
        MediaUtils.Presset.getBestMedia(media.media)?.let {
            playerBridge.playAudio(
                true,
                it.file,
                getMediaType(media.type),
                null,
                this
            )
        }
        detailBridge.showMediaInfo(media.voToBoMediaX())
    }

    /**
     * The best media file may be null and is passed to the player unchanged.
     */
    fun playGoal(goal: GoalVo, scope: CoroutineScope) {
        playerBridge.playAudio(
            true,
            MediaUtils.Presset.getBestMedia(goal.media)?.file,
            AudioType.Audio,
            null,
            scope
        )
        detailBridge.showMediaInfo(goal.goalToMediaXVo().voToBoMediaX())
    }

    /**
     * Accepts singular and plural forms; for example, "podcasts" gives Podcast, and null or any
     * other string gives OnDemand.
     */
    private fun getMediaType(type: String?): AudioType {
        return when (type) {
            "audios", "audio" -> AudioType.Audio
            "videos", "video" -> AudioType.Video
            "podcast", "podcasts" -> AudioType.Podcast
            else -> AudioType.OnDemand
        }
    }

    /**
     * The index starts at 0 and is never set to null, so the null-safe step always applies.
     */
    fun nextMedia() {
        currentMediaHeader.value = currentMediaHeader.value?.plus(1)

    }

    fun previousMedia() {
        currentMediaHeader.value = currentMediaHeader.value?.minus(1)
    }
}
