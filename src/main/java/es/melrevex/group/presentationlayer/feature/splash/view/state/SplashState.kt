/*
 * Tells the splash screen to go on to home or to show a failure.
 */
package es.melrevex.group.presentationlayer.feature.splash.view.state

import es.melrevex.group.presentationlayer.base.BaseState
import es.melrevex.group.presentationlayer.base.FailureVo

/**
 * States of the splash screen.
 */
sealed class SplashState : BaseState() {

    /**
     * The flow onwards is driven by the splash activity itself.
     */
    object ShowHome : SplashState()

    /**
     * Carries the FailureVo when the splash loading fails.
     */
    data class ShowError(val failure: FailureVo) : SplashState()
}
