/*
 * Holds the splash screen's state as LiveData of ScreenState<SplashState> and names its domain
 * bridge with a fixed string id.
 */
package es.melrevex.group.presentationlayer.feature.splash.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import es.melrevex.group.domainlayer.feature.splash.SplashDomainLayerBridge
import es.melrevex.group.presentationlayer.base.BaseMvvmViewModel
import es.melrevex.group.presentationlayer.base.ScreenState
import es.melrevex.group.presentationlayer.feature.splash.view.state.SplashState

class SplashActivityViewModel : BaseMvvmViewModel<SplashDomainLayerBridge, SplashState>() {

    private var _splashState: MutableLiveData<ScreenState<SplashState>>? = null

    /**
     * The backing MutableLiveData is created on first read, so every later read returns the same
     * instance, and callers outside see it only as read-only LiveData.
     */
    val splashState: LiveData<ScreenState<SplashState>>
        get() {
            if (_splashState == null) {
                _splashState = MutableLiveData()
            }
            return _splashState!!
        }

    override fun getDomainLayerBridgeId(): String {
        return "splashDomainLayerBridge"
    }
}
