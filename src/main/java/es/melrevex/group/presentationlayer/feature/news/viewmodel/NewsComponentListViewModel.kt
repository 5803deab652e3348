/*
 * Loads a news components page through NewsComponentsLayerBridge and publishes the outcome as
 * screen states on a LiveData. requestComponents sets Loading, and the bridge callback routes a
 * failure to handleError or the item list to handleItems. handleItems wraps the whole list in one
 * ComponentVo, and each outcome writes a Render state. newsState must be read before
 * requestComponents runs, because that getter is what creates the backing MutableLiveData.
 */
package es.melrevex.group.presentationlayer.feature.news.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.domain.ItemBo
import es.melrevex.group.domainlayer.domain.PageBo
import es.melrevex.group.domainlayer.feature.news.NewsComponentsLayerBridge
import es.melrevex.group.presentationlayer.base.BaseMvvmViewModelRender
import es.melrevex.group.presentationlayer.base.ScreenState
import es.melrevex.group.presentationlayer.domain.ComponentVo
import es.melrevex.group.presentationlayer.domain.TypeVo
import es.melrevex.group.presentationlayer.domain.boToVoFailure
import es.melrevex.group.presentationlayer.domain.boToVoItemList
import es.melrevex.group.presentationlayer.feature.news.view.state.NewsComponentsState

class NewsComponentListViewModel :
    BaseMvvmViewModelRender<NewsComponentsLayerBridge, NewsComponentsState>() {

    private val newsDomainBridge by lazy { domainLayerBridge as NewsComponentsLayerBridge }
    private lateinit var state: MutableLiveData<ScreenState<NewsComponentsState>>
    /**
     * Creates the MutableLiveData on first access, so reading this property is what makes later
     * writes to state valid.
     */
    val newsState: LiveData<ScreenState<NewsComponentsState>>
        get() {
            if (!::state.isInitialized) {
                state = MutableLiveData()
            }
            return state
        }

    fun requestComponents(url: String) {
        newsDomainBridge.requestNewsComponents(
            this@NewsComponentListViewModel,
            { either ->
                either.either({ failure -> handleError(failure, url) }, ::handleItems)
            },
            url
        )
        state.value = ScreenState.Loading
    }

    fun handleItems(items: List<ItemBo>) {
        // All items go into a single component whose id is the first item's id, or null for an
        // empty list, with a fixed layout type.
        val vo = items.let {
            ComponentVo(
                null,
                null,
                null,
                null,
                items.firstOrNull()?.id,
                items.boToVoItemList(),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                type = TypeVo(
                    name = "Módulo 4-4-4",
                    uid = "TY_CO_LAYV4"
                )
            )
        }
        state.value = ScreenState.Render(NewsComponentsState.ShowComponents(data = listOf(vo)))
    }

    /**
     * Left empty because results for this screen arrive through handleItems rather than as a
     * PageBo.
     */
    public override fun handleCorrect(correct: PageBo) {}


    override fun handleError(failureBo: FailureBo, url: String) {
        // The base handling runs before the error state is published to observers.
        super.handleError(failureBo, url)
        state.value = ScreenState.Render(NewsComponentsState.ShowError(failureBo.boToVoFailure()))
    }

    override fun getDomainLayerBridgeId(): String = "newsComponentsDomainLayerBridge"

    override fun sendAnalytics(pageBo: PageBo) {}
}
