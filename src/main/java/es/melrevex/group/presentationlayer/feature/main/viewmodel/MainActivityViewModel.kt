/*
 * Drives the main activity by exposing a screen-state LiveData, a live-view flag and
 * bottom-navigation handling, and by relaying media-info and token requests to the main domain
 * bridge. The first read of mainState creates the state holder. If the car connection is not
 * initialized, that first read also requests media info and raises the flag in the request's
 * callback. Otherwise it raises the flag at once. Clicks then replace the state with whatever
 * BottomNavigationManager returns for the item.
 */
package es.melrevex.group.presentationlayer.feature.main.viewmodel

import android.content.Context
import android.view.MenuItem

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import es.melrevex.group.domainlayer.feature.main.MainDomainLayerBridge
import es.melrevex.group.player.CopeCarConnection
import es.melrevex.group.presentationlayer.base.BaseMvvmViewModel
import es.melrevex.group.presentationlayer.base.ScreenState
import es.melrevex.group.presentationlayer.feature.main.view.state.MainState
import es.melrevex.group.presentationlayer.main.BottomNavigationManager

import org.koin.core.inject

class MainActivityViewModel :
    BaseMvvmViewModel<MainDomainLayerBridge, MainState>() {

    /**
     * Created on the first read of mainState. onBottomNavigationViewItemClicked writes it
     * directly, so mainState must be read before any click or the lateinit access throws.
     */
    private lateinit var _mainState: MutableLiveData<ScreenState<MainState>>

    /**
     * Casts the base class's bridge once, on first use. A bridge of another type throws
     * ClassCastException at that point.
     */
    private val mainDomainBridge: MainDomainLayerBridge
            by lazy { domainLayerBridge as MainDomainLayerBridge }

    private val copeCarConnection: CopeCarConnection by inject()

    /**
     * Starts false and is only set to true, inside the mainState getter.
     */
    private val showLiveView = MutableLiveData<Boolean>(false)

    val mainState: LiveData<ScreenState<MainState>>
        get() {
            // Runs once per view model. Later reads return the same holder without repeating the
            // request.
            if (!::_mainState.isInitialized) {
                _mainState = MutableLiveData()
                if (copeCarConnection.isNotInitialized())
                    requestMediaInfo(null) {
                        if (showLiveView.value == false)
                            showLiveView.value = true
                    }
                else
                    if (showLiveView.value == false)
                        showLiveView.value = true
            }
            return _mainState
        }

    val showLiveViewState: LiveData<Boolean>
      get() = showLiveView

    fun requestMediaInfo(context: Context?, callback: () -> Unit = {}){
        // A null context skips the stored "Broadcast" value and passes "" to the bridge. A
        // missing stored value gives "".
        val broadcastName = context?.getSharedPreferences("cope_prefs", Context.MODE_PRIVATE)
                ?.getString("Broadcast", "")

        mainDomainBridge.requestPlayerDataInfo(this, broadcastName ?: "", callback = callback)
    }

    fun cancelRequestMediaInfo(){
        mainDomainBridge.cancelRequestPlayerDataInfo()
    }

    //=== Main Public Access ===========================================================================================

    fun onBottomNavigationViewItemClicked(item: MenuItem) {

        firebaseManager.clickBottomMenu(item.title.toString())

        // The new state depends only on the clicked item. The click is logged with the item's
        // title before the state changes.
        _mainState.value = BottomNavigationManager.navigateMenu(item)
    }

    fun sendBesoccerToken(token: String) {
        mainDomainBridge.sendBesoccerToken(this, token)
    }

    //=== Business Logic ===============================================================================================

    override fun getDomainLayerBridgeId(): String =
        "mainDomainLayerBridge"

}
