/*
 * Runs a search screen. It asks the search domain bridge for paged results, artists or dioceses,
 * converts the domain objects into view objects and publishes them as ScreenState on two LiveData
 * streams, one for content and one for artists. Pages pile up in searchItems across
 * requestSearchResults and requestNextResults, with nextItem holding the follow-up URL and
 * totalItems the reported total. The getters create the LiveData lazily, and they must be called
 * before any request, because the request methods and handlers write the lateinit fields directly.
 * Podcast and video playback are passed on to a player bridge taken from Koin.
 */
package es.melrevex.group.presentationlayer.feature.search.viewmodel

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.domain.PageBo
import es.melrevex.group.domainlayer.domain.SearchResultBo
import es.melrevex.group.domainlayer.feature.player.AudioType
import es.melrevex.group.domainlayer.feature.player.PlayerDomainBridge
import es.melrevex.group.domainlayer.feature.search.SearchDomainLayerBridge
import es.melrevex.group.domainlayer.feature.search.SearchOrder
import es.melrevex.group.presentationlayer.base.BaseMvvmViewModelRender
import es.melrevex.group.presentationlayer.base.ScreenState
import es.melrevex.group.presentationlayer.domain.MediaXVo
import es.melrevex.group.presentationlayer.domain.SearchItemVo
import es.melrevex.group.presentationlayer.domain.SearchResultVo
import es.melrevex.group.presentationlayer.domain.boToVoFailure
import es.melrevex.group.presentationlayer.domain.boToVoSearchResult
import es.melrevex.group.presentationlayer.domain.voToBoMediaX
import es.melrevex.group.presentationlayer.feature.search.view.state.SearchState
import es.melrevex.group.presentationlayer.feature.video.view.VideoInfoFragment
import es.melrevex.group.presentationlayer.utils.MediaUtils

import org.koin.core.KoinComponent
import org.koin.core.qualifier.named

class SearchViewModel : BaseMvvmViewModelRender<SearchDomainLayerBridge, SearchState>(), KoinComponent {

    /**
     * Only assigned inside the getters below, so reading it before they run throws.
     */
    private lateinit var stateArtists: MutableLiveData<ScreenState<SearchState>>
    private lateinit var stateContent: MutableLiveData<ScreenState<SearchState>>
    /**
     * Casts the base class's domainLayerBridge on first use, and fails if that bridge is not a
     * SearchDomainLayerBridge.
     */
    private val searchDomainBridge: SearchDomainLayerBridge by lazy {
        domainLayerBridge as SearchDomainLayerBridge
    }
    private val playerBridge: PlayerDomainBridge by lazy {
        getKoin().rootScope.get(named("playerDomainBridge"))
    }
    private val searchItems: MutableList<SearchItemVo> = mutableListOf()
    /**
     * A null value means there is no further page, and requestNextResults then does nothing.
     */
    private var nextItem: String? = null
    private var totalItems: Int = 0
    /**
     * Only requestResults receives the order, while follow-up pages are fetched by URL alone.
     */
    var order: SearchOrder = SearchOrder.SCORE

    fun getSearchState(): LiveData<ScreenState<SearchState>> {
        if (!::stateContent.isInitialized) {
            stateContent = MutableLiveData()
        }
        return stateContent
    }

    fun getSearchArtistsState(): LiveData<ScreenState<SearchState>> {
        if (!::stateArtists.isInitialized) {
            stateArtists = MutableLiveData()
        }
        return stateArtists
    }


    override fun sendAnalytics(pageBo: PageBo) {
        (pageBo as? SearchResultBo)?.let { searchResultBo ->
            firebaseManager.screenServed(
                searchResultBo.id,
                "search",
                null,
                null,
                searchResultBo.type,
                null
            )
        }
    }

    fun requestSearchResults(query: String) {
        // The list is emptied so that a new query replaces the old results instead of adding to
        // them.
        clearItems()
        searchDomainBridge.requestResults(
            this ,
            {
                it.either(
                    fnL = { handleError(it, query) },
                    fnR = { handleCorrect(it) }
                )
            },
            order ,
            query
        )
        stateContent.value = ScreenState.Loading
    }

    fun requestNextResults() {
        // Here the error handler receives the next-page URL rather than the query.
        nextItem?.let { url ->
            searchDomainBridge.requestNextResults(
                this ,
                {
                    it.either(
                        fnL = { handleError(it, url) },
                        fnR = { handleCorrect(it) }
                    )
                },
                url
            )
            stateContent.value = ScreenState.Loading
        }
    }

    fun requestArtist(query: String) {
        // Artist responses go only to stateArtists and never touch searchItems or the paging
        // fields.
        searchDomainBridge.requestArtists(
            this, {
                it.either(
                    this::handleArtistsError,
                    this::handleArtistsCorrect
                )
            }, query
        )
    }

    fun requestDioceses(query: String) {
        // No clearItems call is made, so diocese items are appended to whatever search results are
        // already held.
        searchDomainBridge.requestDioceses(
            this, {
                // Diocese errors and results both go through handleError and handleCorrect
                // to stateContent.
                it.either(
                    fnL = { handleError(it, query) },
                    fnR = { handleCorrect(it) }
                )
            }, query
        )
    }

    /**
     * A page that is not a SearchResultBo reaches only the base handler and renders nothing.
     */
    override fun handleCorrect(correct: PageBo) {
        super.handleCorrect(correct)
        (correct as? SearchResultBo)?.let { searchResultBo ->
            searchResultBo.boToVoSearchResult().also { localResult ->
                localResult.total?.let {
                    // The total changes only when the page reports one, so a first page with 40
                    // and a second with null keeps 40.
                    totalItems = it
                }
                nextItem = localResult.next
                localResult.items?.let {
                    searchItems.addAll(it)
                } ?: run {
                    // A page with no items sets the total to 0 but keeps the items already
                    // gathered.
                    totalItems = 0
                }

                // The rendered result holds every page gathered so far, not just this one.
                SearchResultVo(
                    localResult.type ,
                    searchItems ,
                    totalItems ,
                    localResult.next ,
                    localResult.adsUID
                ).let { resultAM ->
                    stateContent.value = ScreenState.Render(SearchState.ShowResults(resultAM))
                }
            }
        }
    }

    override fun handleError(failureBo: FailureBo, url: String) {
        super.handleError(failureBo, url)
        // An error replaces the content state but leaves searchItems and nextItem as they were, so
        // a later page still appends.
        stateContent.value =
           ScreenState.Render( SearchState.ShowError(failureBo.boToVoFailure()))
    }

    fun handleArtistsCorrect(result: SearchResultBo) {
        stateArtists.value = ScreenState.Render( SearchState.ShowResults(result.boToVoSearchResult()))
    }

    fun handleArtistsError(failure: FailureBo) {
        stateArtists.value = ScreenState.Render( SearchState.ShowError(failure.boToVoFailure()))
    }


    /**
     * The media info is shown whether or not a playable file is found, and audio starts only when
     * getBestMedia returns one.
     */
    fun playPodcastAudio(media: MediaXVo) {
        playerBridge.showMediaInfo(
            media = media.voToBoMediaX()
        )
        MediaUtils.Presset.getBestMedia(media.media)?.let {
            playerBridge.playAudio(
                true ,
                it.file ,
                AudioType.Podcast ,
                null ,
                this
            )
        }
    }

    fun playVideo(media: MediaXVo , fm: FragmentManager) {
        playerBridge.showMediaInfo( media.voToBoMediaX() )
        // The whole MediaXVo is put in the fragment arguments under the key "media".
        val bundle = bundleOf("media" to media)
       VideoInfoFragment.newInstance(bundle)
           .show(fm, "VideoInfoFragment")
    }

    /**
     * Only the list is cleared, while nextItem and totalItems keep their values until the next
     * response overwrites them.
     */
    private fun clearItems() {
        searchItems.clear()
    }

    override fun getDomainLayerBridgeId(): String = "searchDomainLayerBridge"

}
